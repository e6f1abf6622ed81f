/*
 * Stores a weather station as a Realm object parsed by Gson and keyed by stationId; the spinner
 * that lists stations shows each one through toString.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WeatherStation extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("stationId")
    private long stationId;

    /**
     * The JSON key is "nome", not "name"; changing the annotation would leave every parsed station
     * without a name.
     */
    @Expose
    @SerializedName("nome")
    private String name;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    /**
     * The lowest priority is the default station.
     */
    @Expose
    @SerializedName("priority")
    private int priority;

    /**
     * Types 4 and 6 never show the time of an hourly record.
     */
    @Expose
    @SerializedName("typeId")
    private int typeId;

    public long getStationId() {
        return stationId;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * The station spinner shows this text.
     */
    @Override
    public String toString() {
        // Null when the JSON had no "nome" key, since the field has no default value.
        return name;
    }
}

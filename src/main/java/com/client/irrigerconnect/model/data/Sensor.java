/*
 * Holds one sensor's map position and texts as a Realm object with no primary key, so Realm cannot
 * update a sensor in place by key. Its values come from JSON or Realm, as the class has getters
 * only.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A sensor shown on the farm map.
 */
public class Sensor extends RealmObject {

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("sensorType")
    private String sensorType;

    @Expose
    @SerializedName("info1")
    private String info1;

    /**
     * "Composto", "Chuva", "Umidade" or "Irrigacao" pick the map icon.
     */
    @Expose
    @SerializedName("category")
    private String category;

    /**
     * Unset coordinates read as 0.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSensorType() {
        return sensorType;
    }

    public String getInfo1() {
        return info1;
    }

    public String getCategory() {
        return category;
    }
}

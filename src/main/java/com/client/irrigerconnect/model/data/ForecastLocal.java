package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A place the weather forecasts are given for (WeatherForecast.localId).
 */
public class ForecastLocal extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("forecastLocalId")
    private long forecastLocalId;

    @Expose
    @SerializedName("nome")
    private String name;

    /**
     * Type 2 forecasts carry no rain probability.
     */
    @Expose
    @SerializedName("type")
    private int type;

    /**
     * The lowest priority is the default local.
     */
    @Expose
    @SerializedName("priority")
    private int priority;

    public long getForecastLocalId() {
        return forecastLocalId;
    }

    public int getType() {
        return type;
    }

    /**
     * The local spinner shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}

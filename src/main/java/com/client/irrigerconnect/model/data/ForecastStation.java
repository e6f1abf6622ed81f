package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A farm's forecast station; the app only stores it with the farm.
 */
public class ForecastStation extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("forecastStationId")
    private long forecastStationId;

    @Expose
    @SerializedName("nome")
    private String name;
}

package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A soil moisture sensor reading of a field; date is UTC text "yyyy-MM-dd HH:mm:ss".
 */
public class SoilMoistureSoilSensor extends RealmObject {

    @Expose
    @SerializedName("date")
    private String date;
}

/*
 * Holds a soil's layers as a Realm list from the "soilLayers" JSON key; the list starts empty on
 * an object built with new.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Soil extends RealmObject {

    @Expose
    @SerializedName("soilLayers")
    private RealmList<SoilLayer> soilLayers = new RealmList<>();

    public RealmList<SoilLayer> getSoilLayers() {
        return soilLayers;
    }
}

package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * One layer of a field's soil, in order of localId from the surface. Depth in m; field capacity
 * and wilting point as moisture fractions.
 */
public class SoilLayer extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("soilLayerId")
    private long soilLayerId;

    @Expose
    @SerializedName("localId")
    private int localId;

    @Expose
    @SerializedName("layerDepth")
    private double layerDepth;

    @Expose
    @SerializedName("fieldCapacity")
    private double fieldCapacity;

    @Expose
    @SerializedName("wiltingPoint")
    private double wiltingPoint;

    @Expose
    @SerializedName("density")
    private double density;

    /**
     * The moisture range of the grade scale, worked out on the device for the unit in use; not
     * stored.
     */
    @Ignore
    private double maxMoisture;

    @Ignore
    private double minMoisture;

    public double getLayerDepth() {
        return layerDepth;
    }

    public double getFieldCapacity() {
        return fieldCapacity;
    }

    public double getWiltingPoint() {
        return wiltingPoint;
    }

    public double getDensity() {
        return density;
    }

    public double getMaxMoisture() {
        return maxMoisture;
    }

    public void setMaxMoisture(double maxMoisture) {
        this.maxMoisture = maxMoisture;
    }

    public double getMinMoisture() {
        return minMoisture;
    }

    public void setMinMoisture(double minMoisture) {
        this.minMoisture = minMoisture;
    }
}

/*
 * Realm-stored, Gson-mapped description of a field's irrigation equipment: a type code, flow,
 * geometry and speed values, each returned by a plain getter with no conversion or checks. Field
 * reaches it through its equipment link. Every property is a primitive, so a value missing from
 * the JSON reads 0.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A field's irrigation equipment. idEquipmentType 3 is a center pivot, 4 a linear move.
 */
public class Equipment extends RealmObject {

    /**
     * Realm primary key, so two rows with the same equipmentId cannot coexist; an update-style
     * copy replaces the existing row, while a plain insert of a duplicate fails.
     */
    @PrimaryKey
    @Expose
    @SerializedName("equipmentId")
    private long equipmentId;

    @Expose
    @SerializedName("idEquipmentType")
    private int idEquipmentType;

    @Expose
    @SerializedName("flow")
    private double flow;

    @Expose
    @SerializedName("latestTowerRadius")
    private double latestTowerRadius;

    @Expose
    @SerializedName("overhang")
    private double overhang;

    @Expose
    @SerializedName("speed")
    private double speed;

    @Expose
    @SerializedName("totalMoving")
    private double totalMoving;

    @Expose
    @SerializedName("lengthIrrigatedBand")
    private double lengthIrrigatedBand;

    @Expose
    @SerializedName("totalEquipmentLength")
    private double totalEquipmentLength;

    /**
     * For type 5, 0 doubles the irrigated band.
     */
    @Expose
    @SerializedName("linearType")
    private int linearType;

    public long getEquipmentId() {
        return equipmentId;
    }

    public int getIdEquipmentType() {
        return idEquipmentType;
    }

    public double getFlow() {
        return flow;
    }

    public double getLatestTowerRadius() {
        return latestTowerRadius;
    }

    public double getOverhang() {
        return overhang;
    }

    public double getSpeed() {
        return speed;
    }

    public double getTotalMoving() {
        return totalMoving;
    }

    public double getLengthIrrigatedBand() {
        return lengthIrrigatedBand;
    }

    public double getTotalEquipmentLength() {
        return totalEquipmentLength;
    }

    /**
     * Returned as a raw int; a missing JSON value also reads 0, so absence and an explicit 0 look
     * the same.
     */
    public int getLinearType() {
        return linearType;
    }
}

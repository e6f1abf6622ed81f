/*
 * Stores one irrigation equipment of a schedule as a Realm row, holding the fields it waters as a
 * list of SchedulingField rows, each with its days. The id comes from setId, not from the JSON.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SchedulingEquipment extends RealmObject {

    @PrimaryKey
    private String id;

    @Expose
    @SerializedName("equipmentId")
    private long equipmentId;

    @Expose
    @SerializedName("nome")
    private String name;

    /**
     * Equipment type as Equipment.idEquipmentType; 3 and 4 take a speed.
     */
    @Expose
    @SerializedName("idType")
    private int idType;

    /**
     * Starts as an empty RealmList, so an unmanaged equipment built with new has no null list to
     * add to.
     */
    @Expose
    @SerializedName("fields")
    private RealmList<SchedulingField> fields = new RealmList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getEquipmentId() {
        return equipmentId;
    }

    public String getName() {
        return name;
    }

    public int getIdType() {
        return idType;
    }

    public RealmList<SchedulingField> getFields() {
        return fields;
    }

    /**
     * The equipment spinner shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}

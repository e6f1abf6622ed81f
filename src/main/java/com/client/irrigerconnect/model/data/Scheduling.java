package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A farm's irrigation schedule made on one date, per equipment and field. IdGenerator sets the ids
 * of the whole tree before it is stored.
 */
public class Scheduling extends RealmObject {

    @PrimaryKey
    private String id;

    @Expose
    @SerializedName("date")
    private Date date;

    @Expose
    @SerializedName("equipments")
    private RealmList<SchedulingEquipment> equipments = new RealmList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public RealmList<SchedulingEquipment> getEquipments() {
        return equipments;
    }
}

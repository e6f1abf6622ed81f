package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One field of a scheduled equipment, with its days in date order.
 */
public class SchedulingField extends RealmObject {

    @PrimaryKey
    private String id;

    /**
     * The field id as text, as the schedule requests send it.
     */
    @Expose
    @SerializedName("id_parcela")
    private String fieldId;

    @Expose
    @SerializedName("nome")
    private String name;

    @Expose
    @SerializedName("scheduling")
    private RealmList<SchedulingData> scheduling = new RealmList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getName() {
        return name;
    }

    public RealmList<SchedulingData> getScheduling() {
        return scheduling;
    }

    /**
     * The field spinner shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}

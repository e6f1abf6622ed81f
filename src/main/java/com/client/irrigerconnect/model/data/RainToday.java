package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A field's rain of the day. IdGenerator sets the id "fieldId|date" before it is stored.
 */
public class RainToday extends RealmObject {

    @PrimaryKey
    private String id;

    @Expose
    @SerializedName("date")
    private Date date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }
}

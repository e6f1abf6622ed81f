/*
 * Records one day's irrigation of a field as a Realm row keyed by a text id, with Gson names for
 * the server's JSON. The caller sets the id, field, day and amounts through the setters; the day
 * is stored as text by DateText and parsed back to a Date on read. Two unannotated booleans mark
 * rows that still need upload or server deletion.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

/**
 * One day's irrigation of a field. The server's ids are "fieldId|yyyy-MM-dd…", the ones typed on
 * the device "fieldId||yyyy-MM-dd".
 */
public class Irrigation extends RealmObject {

    /**
     * Realm keeps one row per key, and with the two id patterns a device-typed and a server
     * irrigation for the same field and day have different keys.
     */
    @PrimaryKey
    @Expose
    @SerializedName("irrigationId")
    private String irrigationId;

    @Expose
    @SerializedName("id_parcela")
    private long fieldId;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("mm")
    private double mm;

    @Expose
    @SerializedName("hs")
    private double hs;

    /**
     * An int here, whereas schedule days keep their speed as a double.
     */
    @Expose
    @SerializedName("irrigationSpeed")
    private int irrigationSpeed;

    @Expose
    @SerializedName("irrigationReason")
    private int irrigationReason;

    private boolean isUploadNeeded;

    private boolean isDeleteFromServerRequested;

    public void setIrrigationId(String irrigationId) {
        this.irrigationId = irrigationId;
    }

    public long getFieldId() {
        return fieldId;
    }

    public void setFieldId(long fieldId) {
        this.fieldId = fieldId;
    }

    public Date getDate() {
        return DateText.parse(date);
    }

    public void setDate(Calendar date) {
        this.date = DateText.format(date);
    }

    public double getMm() {
        return mm;
    }

    public void setMm(double mm) {
        this.mm = mm;
    }

    public double getHs() {
        return hs;
    }

    public void setHs(double hs) {
        this.hs = hs;
    }

    public int getIrrigationSpeed() {
        return irrigationSpeed;
    }

    public void setIrrigationSpeed(int irrigationSpeed) {
        this.irrigationSpeed = irrigationSpeed;
    }

    public int getIrrigationReason() {
        return irrigationReason;
    }

    public void setIrrigationReason(int irrigationReason) {
        this.irrigationReason = irrigationReason;
    }

    public void setUploadNeeded(boolean uploadNeeded) {
        isUploadNeeded = uploadNeeded;
    }

    public void setDeleteFromServerRequested(boolean deleteFromServerRequested) {
        isDeleteFromServerRequested = deleteFromServerRequested;
    }
}

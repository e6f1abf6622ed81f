/*
 * Records one day's rainfall on a field as a Realm row under a text id, set through setters like
 * Irrigation's, with the day stored as DateText text and read back as a Date. Two unannotated
 * booleans mark rows awaiting upload or server deletion.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

/**
 * One day's rainfall on a field, in mm. Ids follow Irrigation's pattern.
 */
public class Precipitation extends RealmObject {

    /**
     * Same key rule as Irrigation: Realm holds one row per id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("precipitationId")
    private String precipitationId;

    @Expose
    @SerializedName("id_parcela")
    private long fieldId;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * A primitive double, so an unset value reads as 0, never null.
     */
    @Expose
    @SerializedName("precipitation")
    private double precipitation;

    private boolean isUploadNeeded;

    private boolean isDeleteFromServerRequested;

    public void setPrecipitationId(String precipitationId) {
        this.precipitationId = precipitationId;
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

    public double getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(double precipitation) {
        this.precipitation = precipitation;
    }

    public void setUploadNeeded(boolean uploadNeeded) {
        isUploadNeeded = uploadNeeded;
    }

    public void setDeleteFromServerRequested(boolean deleteFromServerRequested) {
        isDeleteFromServerRequested = deleteFromServerRequested;
    }
}

/*
 * Holds one note for a field on one day as a Realm row under a text primary key, with Gson names
 * matching the server's JSON. The day is kept as text: setDate formats a Calendar through
 * DateText, and getDate parses that text back into a Date. So a Calendar goes in and a Date comes
 * out. Two unannotated booleans mark the note for upload or for deletion on the server.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

/**
 * A day's note (flag) on a field. Ids follow Irrigation's pattern.
 */
public class Flag extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("flagId")
    private String flagId;

    @Expose
    @SerializedName("id_parcela")
    private long fieldId;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("text")
    private String text;

    private boolean isUploadNeeded;

    private boolean isDeleteFromServerRequested;

    public void setFlagId(String flagId) {
        this.flagId = flagId;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUploadNeeded(boolean uploadNeeded) {
        isUploadNeeded = uploadNeeded;
    }

    public void setDeleteFromServerRequested(boolean deleteFromServerRequested) {
        isDeleteFromServerRequested = deleteFromServerRequested;
    }
}

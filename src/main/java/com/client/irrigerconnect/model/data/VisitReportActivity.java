/*
 * Stores one activity recorded during a visit, in Realm and in the server's JSON. It links to its
 * visit only through visitReportId, a string equal to the visit's idUuid, rather than through a
 * Realm relation, so the link does not depend on whether the server has assigned ids.
 * systemActivityId uses the same JSON key as SystemVisitReportActivity's field. Sync state sits in
 * two flags without @Expose, and the copy constructor gives a new, unmanaged object for editing.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * An activity done during a visit. visitReportId holds the visit's idUuid; activityId is the
 * server's id, null until the server has the activity. deleted is 0 for a live activity.
 */
public class VisitReportActivity extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("idUuid")
    private String idUuid;

    /**
     * Boxed so it can be null; a primitive long would default to 0.
     */
    @Expose
    @SerializedName("activityId")
    private Long activityId;

    /**
     * Despite its name, this holds the visit's UUID text, not VisitReport.visitReportId, which is
     * a Long.
     */
    @Expose
    @SerializedName("visitReportId")
    private String visitReportId;

    @Expose
    @SerializedName("systemActivityId")
    private long systemActivityId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose
    @SerializedName("modifiedAt")
    private Date modifiedAt;

    /**
     * Has no accessor; only the JSON mapping and the copy constructor read or write it.
     */
    @Expose
    @SerializedName("deleted")
    private int deleted;

    private boolean isUploadNeeded;

    private boolean isDeleteFromServerRequested;

    /**
     * Realm needs this public no-argument constructor for a model class.
     */
    public VisitReportActivity() {
    }

    /**
     * Copies each field, including the two local flags and deleted. A field added later must also
     * be added here, or copies will drop it.
     */
    public VisitReportActivity(VisitReportActivity other) {
        idUuid = other.getIdUuid();
        activityId = other.getActivityId();
        visitReportId = other.getVisitReportId();
        systemActivityId = other.getSystemActivityId();
        description = other.getDescription();
        createdAt = other.getCreatedAt();
        modifiedAt = other.getModifiedAt();
        deleted = other.deleted;
        isUploadNeeded = other.isUploadNeeded();
        isDeleteFromServerRequested = other.isDeleteFromServerRequested();
    }

    public String getIdUuid() {
        return idUuid;
    }

    public void setIdUuid(String idUuid) {
        this.idUuid = idUuid;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getVisitReportId() {
        return visitReportId;
    }

    public void setVisitReportId(String visitReportId) {
        this.visitReportId = visitReportId;
    }

    public long getSystemActivityId() {
        return systemActivityId;
    }

    public void setSystemActivityId(long systemActivityId) {
        this.systemActivityId = systemActivityId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(Date modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public boolean isUploadNeeded() {
        return isUploadNeeded;
    }

    public void setUploadNeeded(boolean uploadNeeded) {
        isUploadNeeded = uploadNeeded;
    }

    public boolean isDeleteFromServerRequested() {
        return isDeleteFromServerRequested;
    }

    public void setDeleteFromServerRequested(boolean deleteFromServerRequested) {
        isDeleteFromServerRequested = deleteFromServerRequested;
    }
}

/*
 * Stores one farm visit both in Realm and in the server's JSON. It is keyed on a UUID made on the
 * device, so a visit can be created and edited before the server assigns visitReportId. Three
 * fields without @Expose, visitNotEnded, isUploadNeeded and isDeleteFromServerRequested, track
 * local state alongside the synced data. The copy constructor builds a new, unmanaged VisitReport
 * from any other instance, so it can be edited apart from the stored row.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A technician's visit to a farm. idUuid is made on the device; visitReportId is the server's id,
 * null until the server has the visit. deleted is 0 for a live visit.
 */
public class VisitReport extends RealmObject {

    /**
     * getCode gives the int kept in the visitType field. ALL has code 0, which is also the value
     * of an int field that was never set.
     */
    public enum VisitType {
        ALL(0), INITIAL(1), FOLLOWUP(2);

        private final int code;

        VisitType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    @PrimaryKey
    @Expose
    @SerializedName("idUuid")
    private String idUuid;

    /**
     * Boxed so it can stay null; a primitive long would default to 0 and could not show that the
     * server has no id yet.
     */
    @Expose
    @SerializedName("visitReportId")
    private Long visitReportId;

    @Expose
    @SerializedName("id_fazenda")
    private long farmId;

    @Expose
    @SerializedName("id_user")
    private long userId;

    /**
     * User.UserType code of the author.
     */
    @Expose
    @SerializedName("type_user")
    private int userType;

    /**
     * VisitType code: 1 initial, 2 follow-up.
     */
    @Expose
    @SerializedName("visitType")
    private int visitType;

    @Expose
    @SerializedName("startDate")
    private Date startDate;

    @Expose
    @SerializedName("endDate")
    private Date endDate;

    @Expose
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose
    @SerializedName("modifiedAt")
    private Date modifiedAt;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Boxed together with longitude so both can be null when no coordinates were set.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    /**
     * Has no getter or setter; only the JSON mapping and the copy constructor read or write it.
     */
    @Expose
    @SerializedName("deleted")
    private int deleted;

    /**
     * True from the start of the visit until it is ended on this device.
     */
    private boolean visitNotEnded;

    private boolean isUploadNeeded;

    private boolean isDeleteFromServerRequested;

    /**
     * Realm model classes need a public no-argument constructor, so this must stay next to the
     * copy constructor.
     */
    public VisitReport() {
    }

    /**
     * Copies every field one by one, including the local flags and the deleted code. A new field
     * is not copied unless a line is added here, and the result is a new unmanaged object.
     */
    public VisitReport(VisitReport other) {
        idUuid = other.getIdUuid();
        visitReportId = other.getVisitReportId();
        farmId = other.getFarmId();
        userId = other.getUserId();
        userType = other.getUserType();
        visitType = other.getVisitType();
        startDate = other.getStartDate();
        endDate = other.getEndDate();
        createdAt = other.getCreatedAt();
        modifiedAt = other.getModifiedAt();
        description = other.getDescription();
        latitude = other.getLatitude();
        longitude = other.getLongitude();
        deleted = other.deleted;
        visitNotEnded = other.isVisitNotEnded();
        isUploadNeeded = other.isUploadNeeded();
        isDeleteFromServerRequested = other.isDeleteFromServerRequested();
    }

    public String getIdUuid() {
        return idUuid;
    }

    /**
     * Realm refuses a primary key change on an object it already manages, so set the id only
     * before the object is first saved.
     */
    public void setIdUuid(String idUuid) {
        this.idUuid = idUuid;
    }

    public Long getVisitReportId() {
        return visitReportId;
    }

    public void setVisitReportId(Long visitReportId) {
        this.visitReportId = visitReportId;
    }

    public long getFarmId() {
        return farmId;
    }

    public void setFarmId(long farmId) {
        this.farmId = farmId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getVisitType() {
        return visitType;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public boolean isVisitNotEnded() {
        return visitNotEnded;
    }

    public void setVisitNotEnded(boolean visitNotEnded) {
        this.visitNotEnded = visitNotEnded;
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

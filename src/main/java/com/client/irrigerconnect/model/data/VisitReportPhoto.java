/*
 * Stores one visit photo in Realm and in the server's JSON. It links to its visit by the visit's
 * UUID text, and optionally to a field by fieldId. The photo string holds either a local file URI
 * or an uploaded http(s) address, and isPhotoPending tells these apart by prefix while an upload
 * is due. Three flags without @Expose hold device-side sync state, and the copy constructor yields
 * a new, unmanaged object for editing.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A photo taken during a visit. visitReportId holds the visit's idUuid; photoId is the server's
 * id, null until the server has the photo. photo is an http(s) URL once uploaded, else the URI of
 * the local file. order -1 means not yet placed. deleted is 0 for a live photo.
 */
public class VisitReportPhoto extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("idUuid")
    private String idUuid;

    /**
     * Boxed so it can be null. It has no setter in this class, so only the JSON mapping fills it.
     */
    @Expose
    @SerializedName("photoId")
    private Long photoId;

    @Expose
    @SerializedName("visitReportId")
    private String visitReportId;

    /**
     * Sent and read as "id_parcela". Boxed so a photo can carry no field at all.
     */
    @Expose
    @SerializedName("id_parcela")
    private Long fieldId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("photo")
    private String photo;

    /**
     * Because the initializer runs in the no-argument constructor, a JSON payload without "order"
     * leaves -1 in place instead of 0.
     */
    @Expose
    @SerializedName("order")
    private int order = -1;

    @Expose
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose
    @SerializedName("modifiedAt")
    private Date modifiedAt;

    @Expose
    @SerializedName("deleted")
    private int deleted;

    /**
     * Set when the local file was gone at upload time.
     */
    private boolean isPhotoUnavailable;

    private boolean isUploadNeeded;

    private boolean isDeleteFromServerRequested;

    public VisitReportPhoto() {
    }

    /**
     * Copies every field, the local flags included, and keeps order as it is, -1 included. New
     * fields must be added here too.
     */
    public VisitReportPhoto(VisitReportPhoto other) {
        idUuid = other.getIdUuid();
        photoId = other.getPhotoId();
        visitReportId = other.getVisitReportId();
        fieldId = other.getFieldId();
        description = other.getDescription();
        photo = other.getPhoto();
        order = other.getOrder();
        createdAt = other.getCreatedAt();
        modifiedAt = other.getModifiedAt();
        deleted = other.deleted;
        isPhotoUnavailable = other.isPhotoUnavailable();
        isUploadNeeded = other.isUploadNeeded();
        isDeleteFromServerRequested = other.isDeleteFromServerRequested();
    }

    public String getIdUuid() {
        return idUuid;
    }

    public void setIdUuid(String idUuid) {
        this.idUuid = idUuid;
    }

    public Long getPhotoId() {
        return photoId;
    }

    public String getVisitReportId() {
        return visitReportId;
    }

    public void setVisitReportId(String visitReportId) {
        this.visitReportId = visitReportId;
    }

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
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

    public boolean isPhotoUnavailable() {
        return isPhotoUnavailable;
    }

    public void setPhotoUnavailable(boolean photoUnavailable) {
        isPhotoUnavailable = photoUnavailable;
    }

    /**
     * Waiting for upload and still a local file, not an http(s) URL.
     */
    public boolean isPhotoPending() {
        // Only a prefix test on the stored text. With isUploadNeeded true, a value starting with
        // "file:" or "content:" gives true, while one starting with "http" or "https" gives false.
        // A null photo gives false, and so does any photo once isUploadNeeded is false.
        return isUploadNeeded && photo != null && !photo.startsWith("http");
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

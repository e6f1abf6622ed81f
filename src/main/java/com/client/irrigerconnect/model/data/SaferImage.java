/*
 * Holds one satellite SAFER image record of a field as a Realm row keyed by the server's numeric
 * id. It has getters only, so its values come from JSON or Realm. Unlike NvdiImage it is not
 * Serializable.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A satellite SAFER (evapotranspiration) image of a field; cloudCoverage in percent, null when
 * unknown.
 */
public class SaferImage extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("id_parcela")
    private long fieldId;

    @Expose
    @SerializedName("date")
    private Date date;

    @Expose
    @SerializedName("cloudCoverage")
    private Double cloudCoverage;

    @Expose
    @SerializedName("imageUri")
    private String imageUri;

    public long getId() {
        return id;
    }

    public long getFieldId() {
        return fieldId;
    }

    public Date getDate() {
        return date;
    }

    /**
     * May return null; check before unboxing.
     */
    public Double getCloudCoverage() {
        return cloudCoverage;
    }

    public String getImageUri() {
        return imageUri;
    }
}

/*
 * Holds one satellite NDVI image record of a field as a Realm row keyed by the server's numeric
 * id. The class has getters only, so every value arrives from JSON or from Realm and nothing edits
 * it through this type.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * A satellite NDVI image of a field. satellite is "S2" (Sentinel 2) or "L8" (Landsat 8);
 * cloudCoverage in percent, null when unknown. Serializable so a screen can take it as an extra.
 */
public class NvdiImage extends RealmObject implements Serializable {

    /**
     * Every field is a primitive, String, Date or Double, all serializable types, as the
     * Serializable contract needs.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("id_parcela")
    private long fieldId;

    @Expose
    @SerializedName("id_fazenda")
    private long farmId;

    /**
     * Held as a Date, unlike the DateText strings of Irrigation or Flag.
     */
    @Expose
    @SerializedName("date")
    private Date date;

    @Expose
    @SerializedName("cloudCoverage")
    private Double cloudCoverage;

    @Expose
    @SerializedName("satellite")
    private String satellite;

    @Expose
    @SerializedName("daysAfterPlanting")
    private int daysAfterPlanting;

    @Expose
    @SerializedName("imageUri")
    private String imageUri;

    /**
     * Shown until imageUri is set.
     */
    @Expose
    @SerializedName("tempImageUri")
    private String tempImageUri;

    @Expose
    @SerializedName("vegetationImageUri")
    private String vegetationImageUri;

    /**
     * Boxed, so getNvdiMean may return null; unboxing it to a double without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("nvdiMean")
    private Double nvdiMean;

    @Expose
    @SerializedName("observation")
    private String observation;

    public long getId() {
        return id;
    }

    public long getFieldId() {
        return fieldId;
    }

    public long getFarmId() {
        return farmId;
    }

    public Date getDate() {
        return date;
    }

    public String getSatellite() {
        return satellite;
    }

    public int getDaysAfterPlanting() {
        return daysAfterPlanting;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getTempImageUri() {
        return tempImageUri;
    }

    public String getVegetationImageUri() {
        return vegetationImageUri;
    }

    public Double getNvdiMean() {
        return nvdiMean;
    }

    public String getObservation() {
        return observation;
    }
}

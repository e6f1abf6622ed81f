/*
 * Records one day's soil moisture reading of a field as a Realm row under a text id, with the day
 * stored as DateText text and read back as a Date. Each of the twelve layers has two boxed Double
 * columns, a grade and a moisture value, one JSON key each. The index methods map a 1-based layer
 * number onto those columns. measurementUnit says how values are expressed and utilize whether the
 * reading counts. Two unannotated booleans mark pending upload or server deletion, and position
 * lives only on the Java object.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

/**
 * One day's soil moisture reading of a field, up to 12 layers. For each layer (1 to 12) the grade
 * picked (soilLayerUnitN) and the moisture value (soilMoistureLayerN); null when not read. Ids
 * follow Irrigation's pattern.
 */
public class SoilMoisture extends RealmObject {

    /**
     * Realm keeps one row per id, so under Irrigation's two patterns a device-typed and a server
     * reading for the same field and day are separate rows.
     */
    @PrimaryKey
    @Expose
    @SerializedName("soilMoistureId")
    private String soilMoistureId;

    @Expose
    @SerializedName("id_parcela")
    private long fieldId;

    /**
     * Text from DateText.format; getDate parses it back, so the stored string must stay in the
     * shape DateText reads.
     */
    @Expose
    @SerializedName("date")
    private String date;

    /**
     * 0 plain value, 1 value scaled by the layer's density.
     */
    @Expose
    @SerializedName("measurementUnit")
    private int measurementUnit;

    /**
     * 1 when the reading is to be used, 0 when not.
     */
    @Expose
    @SerializedName("utilize")
    private Integer utilize;

    /**
     * Set by the caller; the index methods accept any layer from 1 to 12 whatever this count
     * holds, so they do not check against it.
     */
    @Expose
    @SerializedName("numberOfLayers")
    private int numberOfLayers;

    /**
     * The grade columns; only setSoilLayerUnitAt reaches them by number, and they are read through
     * the twelve named getters.
     */
    @Expose
    @SerializedName("soilLayerUnit1")
    private Double soilLayerUnit1;

    @Expose
    @SerializedName("soilLayerUnit2")
    private Double soilLayerUnit2;

    @Expose
    @SerializedName("soilLayerUnit3")
    private Double soilLayerUnit3;

    @Expose
    @SerializedName("soilLayerUnit4")
    private Double soilLayerUnit4;

    @Expose
    @SerializedName("soilLayerUnit5")
    private Double soilLayerUnit5;

    @Expose
    @SerializedName("soilLayerUnit6")
    private Double soilLayerUnit6;

    @Expose
    @SerializedName("soilLayerUnit7")
    private Double soilLayerUnit7;

    @Expose
    @SerializedName("soilLayerUnit8")
    private Double soilLayerUnit8;

    @Expose
    @SerializedName("soilLayerUnit9")
    private Double soilLayerUnit9;

    @Expose
    @SerializedName("soilLayerUnit10")
    private Double soilLayerUnit10;

    @Expose
    @SerializedName("soilLayerUnit11")
    private Double soilLayerUnit11;

    @Expose
    @SerializedName("soilLayerUnit12")
    private Double soilLayerUnit12;

    /**
     * The moisture columns, reached by number through both setSoilMoistureLayerAt and
     * getSoilMoistureLayerAt.
     */
    @Expose
    @SerializedName("soilMoistureLayer1")
    private Double soilMoistureLayer1;

    @Expose
    @SerializedName("soilMoistureLayer2")
    private Double soilMoistureLayer2;

    @Expose
    @SerializedName("soilMoistureLayer3")
    private Double soilMoistureLayer3;

    @Expose
    @SerializedName("soilMoistureLayer4")
    private Double soilMoistureLayer4;

    @Expose
    @SerializedName("soilMoistureLayer5")
    private Double soilMoistureLayer5;

    @Expose
    @SerializedName("soilMoistureLayer6")
    private Double soilMoistureLayer6;

    @Expose
    @SerializedName("soilMoistureLayer7")
    private Double soilMoistureLayer7;

    @Expose
    @SerializedName("soilMoistureLayer8")
    private Double soilMoistureLayer8;

    @Expose
    @SerializedName("soilMoistureLayer9")
    private Double soilMoistureLayer9;

    @Expose
    @SerializedName("soilMoistureLayer10")
    private Double soilMoistureLayer10;

    @Expose
    @SerializedName("soilMoistureLayer11")
    private Double soilMoistureLayer11;

    @Expose
    @SerializedName("soilMoistureLayer12")
    private Double soilMoistureLayer12;

    /**
     * The list row the reading was typed in; not stored.
     */
    @Ignore
    private int position;

    private boolean isUploadNeeded;

    private boolean isDeleteFromServerRequested;

    public String getSoilMoistureId() {
        return soilMoistureId;
    }

    public void setSoilMoistureId(String soilMoistureId) {
        this.soilMoistureId = soilMoistureId;
    }

    public long getFieldId() {
        return fieldId;
    }

    public void setFieldId(long fieldId) {
        this.fieldId = fieldId;
    }

    /**
     * Returns DateText.parse of the stored text; setDate takes a Calendar, so a round trip turns a
     * Calendar into a Date.
     */
    public Date getDate() {
        return DateText.parse(date);
    }

    public void setDate(Calendar date) {
        this.date = DateText.format(date);
    }

    public int getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(int measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    /**
     * Integer so a reading from JSON without "utilize" stays null; callers must check for null
     * before unboxing to int.
     */
    public Integer getUtilize() {
        return utilize;
    }

    /**
     * Takes a boolean but stores 1 or 0, so after this call getUtilize is never null: true gives
     * 1, false gives 0.
     */
    public void setUtilize(boolean utilize) {
        this.utilize = utilize ? 1 : 0;
    }

    public int getNumberOfLayers() {
        return numberOfLayers;
    }

    public void setNumberOfLayers(int numberOfLayers) {
        this.numberOfLayers = numberOfLayers;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The named getters return the boxed column as it is, so each may return null.
     */
    public Double getSoilLayerUnit1() {
        return soilLayerUnit1;
    }

    public Double getSoilLayerUnit2() {
        return soilLayerUnit2;
    }

    public Double getSoilLayerUnit3() {
        return soilLayerUnit3;
    }

    public Double getSoilLayerUnit4() {
        return soilLayerUnit4;
    }

    public Double getSoilLayerUnit5() {
        return soilLayerUnit5;
    }

    public Double getSoilLayerUnit6() {
        return soilLayerUnit6;
    }

    public Double getSoilLayerUnit7() {
        return soilLayerUnit7;
    }

    public Double getSoilLayerUnit8() {
        return soilLayerUnit8;
    }

    public Double getSoilLayerUnit9() {
        return soilLayerUnit9;
    }

    public Double getSoilLayerUnit10() {
        return soilLayerUnit10;
    }

    public Double getSoilLayerUnit11() {
        return soilLayerUnit11;
    }

    public Double getSoilLayerUnit12() {
        return soilLayerUnit12;
    }

    public Double getSoilMoistureLayer1() {
        return soilMoistureLayer1;
    }

    public Double getSoilMoistureLayer2() {
        return soilMoistureLayer2;
    }

    public Double getSoilMoistureLayer3() {
        return soilMoistureLayer3;
    }

    public Double getSoilMoistureLayer4() {
        return soilMoistureLayer4;
    }

    public Double getSoilMoistureLayer5() {
        return soilMoistureLayer5;
    }

    public Double getSoilMoistureLayer6() {
        return soilMoistureLayer6;
    }

    public Double getSoilMoistureLayer7() {
        return soilMoistureLayer7;
    }

    public Double getSoilMoistureLayer8() {
        return soilMoistureLayer8;
    }

    public Double getSoilMoistureLayer9() {
        return soilMoistureLayer9;
    }

    public Double getSoilMoistureLayer10() {
        return soilMoistureLayer10;
    }

    public Double getSoilMoistureLayer11() {
        return soilMoistureLayer11;
    }

    public Double getSoilMoistureLayer12() {
        return soilMoistureLayer12;
    }

    /**
     * Same effect as setSoilLayerUnitAt(1, value).
     */
    public void setSoilLayerUnit1(Double soilLayerUnit1) {
        this.soilLayerUnit1 = soilLayerUnit1;
    }

    /**
     * Same effect as setSoilMoistureLayerAt(1, value).
     */
    public void setSoilMoistureLayer1(Double soilMoistureLayer1) {
        this.soilMoistureLayer1 = soilMoistureLayer1;
    }

    /**
     * layer is 1-based; other numbers are ignored.
     */
    public void setSoilLayerUnitAt(int layer, Double value) {
        // Each case writes one column and breaks. With a 0-based list index i the call is
        // setSoilLayerUnitAt(i + 1, value), so index 0 fills soilLayerUnit1 and index 11 fills
        // soilLayerUnit12.
        switch (layer) {
            case 1:
                soilLayerUnit1 = value;
                break;
            case 2:
                soilLayerUnit2 = value;
                break;
            case 3:
                soilLayerUnit3 = value;
                break;
            case 4:
                soilLayerUnit4 = value;
                break;
            case 5:
                soilLayerUnit5 = value;
                break;
            case 6:
                soilLayerUnit6 = value;
                break;
            case 7:
                soilLayerUnit7 = value;
                break;
            case 8:
                soilLayerUnit8 = value;
                break;
            case 9:
                soilLayerUnit9 = value;
                break;
            case 10:
                soilLayerUnit10 = value;
                break;
            case 11:
                soilLayerUnit11 = value;
                break;
            case 12:
                soilLayerUnit12 = value;
                break;
        }
    }

    /**
     * Same 1-based mapping as setSoilLayerUnitAt: layer 3 writes soilMoistureLayer3, and a number
     * outside 1 to 12 matches no case and changes nothing. A null value sets the layer back to
     * unread.
     */
    public void setSoilMoistureLayerAt(int layer, Double value) {
        switch (layer) {
            case 1:
                soilMoistureLayer1 = value;
                break;
            case 2:
                soilMoistureLayer2 = value;
                break;
            case 3:
                soilMoistureLayer3 = value;
                break;
            case 4:
                soilMoistureLayer4 = value;
                break;
            case 5:
                soilMoistureLayer5 = value;
                break;
            case 6:
                soilMoistureLayer6 = value;
                break;
            case 7:
                soilMoistureLayer7 = value;
                break;
            case 8:
                soilMoistureLayer8 = value;
                break;
            case 9:
                soilMoistureLayer9 = value;
                break;
            case 10:
                soilMoistureLayer10 = value;
                break;
            case 11:
                soilMoistureLayer11 = value;
                break;
            case 12:
                soilMoistureLayer12 = value;
                break;
        }
    }

    /**
     * layer is 1-based; null for other numbers.
     */
    public Double getSoilMoistureLayerAt(int layer) {
        // Returns the column directly, so an unread layer gives null just as an out-of-range
        // number does; the value alone cannot tell the two apart.
        switch (layer) {
            case 1:
                return soilMoistureLayer1;
            case 2:
                return soilMoistureLayer2;
            case 3:
                return soilMoistureLayer3;
            case 4:
                return soilMoistureLayer4;
            case 5:
                return soilMoistureLayer5;
            case 6:
                return soilMoistureLayer6;
            case 7:
                return soilMoistureLayer7;
            case 8:
                return soilMoistureLayer8;
            case 9:
                return soilMoistureLayer9;
            case 10:
                return soilMoistureLayer10;
            case 11:
                return soilMoistureLayer11;
            case 12:
                return soilMoistureLayer12;
            default:
                // Layer 0 or 13 lands here; a loop from 1 to numberOfLayers stays within the cases
                // while numberOfLayers is at most 12.
                return null;
        }
    }

    /**
     * Marks the reading for upload; Realm stores the flag, and this class has no getter for it.
     */
    public void setUploadNeeded(boolean uploadNeeded) {
        isUploadNeeded = uploadNeeded;
    }

    /**
     * Marks the reading for deletion on the server, stored by Realm like the upload flag.
     */
    public void setDeleteFromServerRequested(boolean deleteFromServerRequested) {
        isDeleteFromServerRequested = deleteFromServerRequested;
    }
}

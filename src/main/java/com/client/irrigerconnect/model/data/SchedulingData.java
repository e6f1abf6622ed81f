/*
 * Stores one day of a field's irrigation schedule as a Realm row, reached through
 * SchedulingField's list inside a Scheduling tree. Getters are public but setters are
 * package-private, so code outside this package reads the values and changes them through
 * InMemorySchedulingData.copyDataTo. That method writes every value but the id from an edited
 * copy. The id has no Gson annotations and comes from setId, not from the JSON.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * One day of a field's schedule. Depths and rainfall in mm, speed in %, times "HH:mm"; the before*
 * values are the original forecast, the after* values the schedule. The status values are
 * severities as Decision's.
 */
public class SchedulingData extends RealmObject {

    /**
     * Each day row needs a distinct id before it is stored, since Realm holds one row per key.
     */
    @PrimaryKey
    private String id;

    /**
     * A java.util.Date converted by Gson's date handling, unlike the DateText strings used by
     * Irrigation.
     */
    @Expose
    @SerializedName("date")
    private Date date;

    /**
     * afterIrrigation, rainfall, afterIrrigationSpeed and afterIrrigationStartTime are the values
     * InMemorySchedulingData can edit; the rest are copied through unchanged.
     */
    @Expose
    @SerializedName("afterIrrigation")
    private double afterIrrigation;

    @Expose
    @SerializedName("rainfall")
    private double rainfall;

    @Expose
    @SerializedName("afterIrrigationSpeed")
    private double afterIrrigationSpeed;

    /**
     * The three time strings are not parsed or checked here; a value in another shape is stored as
     * given.
     */
    @Expose
    @SerializedName("afterIrrigationTime")
    private String afterIrrigationTime;

    @Expose
    @SerializedName("afterIrrigationStartTime")
    private String afterIrrigationStartTime;

    @Expose
    @SerializedName("afterIrrigationStopTime")
    private String afterIrrigationStopTime;

    @Expose
    @SerializedName("rainfallForecast")
    private double rainfallForecast;

    @Expose
    @SerializedName("eto")
    private double eto;

    @Expose
    @SerializedName("beforeStatus")
    private double beforeStatus;

    @Expose
    @SerializedName("beforeIrrigationDepth")
    private double beforeIrrigationDepth;

    @Expose
    @SerializedName("beforeFc")
    private double beforeFc;

    @Expose
    @SerializedName("afterStatus")
    private double afterStatus;

    @Expose
    @SerializedName("afterIrrigationDepth")
    private double afterIrrigationDepth;

    @Expose
    @SerializedName("afterFc")
    private double afterFc;

    /**
     * Primitive boolean, so a day whose JSON lacks the key reads as false.
     */
    @Expose
    @SerializedName("scheduleError")
    private boolean scheduleError;

    /**
     * Only the id has a public setter, so code outside the package can assign keys but not values.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Package-private, like every setter below, so InMemorySchedulingData.copyDataTo can write it
     * while code in other packages cannot; Gson fills fields by reflection and does not need these
     * setters.
     */
    void setDate(Date date) {
        this.date = date;
    }

    public double getAfterIrrigation() {
        return afterIrrigation;
    }

    void setAfterIrrigation(double afterIrrigation) {
        this.afterIrrigation = afterIrrigation;
    }

    public double getRainfall() {
        return rainfall;
    }

    void setRainfall(double rainfall) {
        this.rainfall = rainfall;
    }

    public double getAfterIrrigationSpeed() {
        return afterIrrigationSpeed;
    }

    void setAfterIrrigationSpeed(double afterIrrigationSpeed) {
        this.afterIrrigationSpeed = afterIrrigationSpeed;
    }

    public String getAfterIrrigationTime() {
        return afterIrrigationTime;
    }

    void setAfterIrrigationTime(String afterIrrigationTime) {
        this.afterIrrigationTime = afterIrrigationTime;
    }

    public String getAfterIrrigationStartTime() {
        return afterIrrigationStartTime;
    }

    void setAfterIrrigationStartTime(String afterIrrigationStartTime) {
        this.afterIrrigationStartTime = afterIrrigationStartTime;
    }

    public String getAfterIrrigationStopTime() {
        return afterIrrigationStopTime;
    }

    void setAfterIrrigationStopTime(String afterIrrigationStopTime) {
        this.afterIrrigationStopTime = afterIrrigationStopTime;
    }

    public double getRainfallForecast() {
        return rainfallForecast;
    }

    void setRainfallForecast(double rainfallForecast) {
        this.rainfallForecast = rainfallForecast;
    }

    public double getEto() {
        return eto;
    }

    void setEto(double eto) {
        this.eto = eto;
    }

    public double getBeforeStatus() {
        return beforeStatus;
    }

    void setBeforeStatus(double beforeStatus) {
        this.beforeStatus = beforeStatus;
    }

    public double getBeforeIrrigationDepth() {
        return beforeIrrigationDepth;
    }

    void setBeforeIrrigationDepth(double beforeIrrigationDepth) {
        this.beforeIrrigationDepth = beforeIrrigationDepth;
    }

    public double getBeforeFc() {
        return beforeFc;
    }

    void setBeforeFc(double beforeFc) {
        this.beforeFc = beforeFc;
    }

    public double getAfterStatus() {
        return afterStatus;
    }

    void setAfterStatus(double afterStatus) {
        this.afterStatus = afterStatus;
    }

    public double getAfterIrrigationDepth() {
        return afterIrrigationDepth;
    }

    void setAfterIrrigationDepth(double afterIrrigationDepth) {
        this.afterIrrigationDepth = afterIrrigationDepth;
    }

    public double getAfterFc() {
        return afterFc;
    }

    void setAfterFc(double afterFc) {
        this.afterFc = afterFc;
    }

    /**
     * createFrom reads the flag here and copyDataTo writes it back with setScheduleError.
     */
    public boolean hasScheduleError() {
        return scheduleError;
    }

    void setScheduleError(boolean scheduleError) {
        this.scheduleError = scheduleError;
    }
}

/*
 * Carries the sixteen values of one schedule day outside Realm, so they can be changed without a
 * write transaction and serialized under the same JSON keys the stored SchedulingData uses.
 * createFrom reads every value from a stored day, the four setters change the editable ones, and
 * copyDataTo writes all sixteen back. The id never passes through here, so the stored row keeps
 * its key and the JSON holds no id.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A plain copy of a SchedulingData day that the schedule screen edits and sends to the server;
 * copyDataTo writes it back onto the stored day.
 */
public class InMemorySchedulingData {

    /**
     * Kept as a Date, as in SchedulingData, rather than as DateText text like Irrigation's date.
     */
    @Expose
    @SerializedName("date")
    private Date date;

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
     * Text times; createFrom and copyDataTo pass these strings through without parsing or checking
     * them.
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

    @Expose
    @SerializedName("scheduleError")
    private boolean scheduleError;

    /**
     * Reads through the public getters, so it works on a managed or an unmanaged day; later
     * changes to the copy never reach the stored row until copyDataTo runs.
     */
    public static InMemorySchedulingData createFrom(SchedulingData data) {
        InMemorySchedulingData copy = new InMemorySchedulingData();
        copy.date = data.getDate();
        copy.afterIrrigation = data.getAfterIrrigation();
        copy.rainfall = data.getRainfall();
        copy.afterIrrigationSpeed = data.getAfterIrrigationSpeed();
        copy.afterIrrigationTime = data.getAfterIrrigationTime();
        copy.afterIrrigationStartTime = data.getAfterIrrigationStartTime();
        copy.afterIrrigationStopTime = data.getAfterIrrigationStopTime();
        copy.rainfallForecast = data.getRainfallForecast();
        copy.eto = data.getEto();
        copy.beforeStatus = data.getBeforeStatus();
        copy.beforeIrrigationDepth = data.getBeforeIrrigationDepth();
        copy.beforeFc = data.getBeforeFc();
        copy.afterStatus = data.getAfterStatus();
        copy.afterIrrigationDepth = data.getAfterIrrigationDepth();
        copy.afterFc = data.getAfterFc();
        copy.scheduleError = data.hasScheduleError();
        return copy;
    }

    /**
     * Every value but the id, which stays the stored day's.
     */
    public void copyDataTo(SchedulingData data) {
        // When data is a managed Realm row this must run inside a Realm write transaction, since
        // Realm allows field writes on managed rows only there. The setters it calls are
        // package-private, so code outside this package cannot make these writes directly.
        data.setDate(date);
        data.setAfterIrrigation(afterIrrigation);
        data.setRainfall(rainfall);
        data.setAfterIrrigationSpeed(afterIrrigationSpeed);
        data.setAfterIrrigationTime(afterIrrigationTime);
        data.setAfterIrrigationStartTime(afterIrrigationStartTime);
        data.setAfterIrrigationStopTime(afterIrrigationStopTime);
        data.setRainfallForecast(rainfallForecast);
        data.setEto(eto);
        data.setBeforeStatus(beforeStatus);
        data.setBeforeIrrigationDepth(beforeIrrigationDepth);
        data.setBeforeFc(beforeFc);
        data.setAfterStatus(afterStatus);
        data.setAfterIrrigationDepth(afterIrrigationDepth);
        data.setAfterFc(afterFc);
        data.setScheduleError(scheduleError);
    }

    public Date getDate() {
        return date;
    }

    public double getAfterIrrigation() {
        return afterIrrigation;
    }

    public double getRainfall() {
        return rainfall;
    }

    public double getAfterIrrigationSpeed() {
        return afterIrrigationSpeed;
    }

    public String getAfterIrrigationStartTime() {
        return afterIrrigationStartTime;
    }

    /**
     * Only afterIrrigation, rainfall, afterIrrigationSpeed and afterIrrigationStartTime have
     * setters here; the other twelve values reach copyDataTo exactly as createFrom read them.
     */
    public void setAfterIrrigation(double afterIrrigation) {
        this.afterIrrigation = afterIrrigation;
    }

    public void setRainfall(double rainfall) {
        this.rainfall = rainfall;
    }

    public void setAfterIrrigationSpeed(double afterIrrigationSpeed) {
        this.afterIrrigationSpeed = afterIrrigationSpeed;
    }

    public void setAfterIrrigationStartTime(String afterIrrigationStartTime) {
        this.afterIrrigationStartTime = afterIrrigationStartTime;
    }
}

/*
 * Stores one weather station record in Realm and in the server's JSON. The date is kept as text
 * and converted through DateText in both directions: getDateTime parses it to a Date and
 * setDateTime formats a Calendar into it. The measured values have plain getters and setters.
 * accumulatedRainfall, previousEto and hourly have no setters, so only the JSON mapping fills
 * them.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

/**
 * A weather station's record, hourly or daily. Id "stationId|yyyy-MM-dd HH:mm:ss" from the server,
 * "stationId||…" when typed on the device; dateTime is UTC text (see DateText). -1 means no value
 * for accumulatedRainfall and previousEto.
 */
public class Weather extends RealmObject {

    /**
     * Only a setter exists here, so whoever creates a record builds the key in one of the two
     * shapes noted above.
     */
    @PrimaryKey
    @Expose
    @SerializedName("weatherId")
    private String weatherId;

    @Expose
    @SerializedName("stationId")
    private long stationId;

    /**
     * Read back through getDateTime and written through setDateTime rather than directly, so the
     * text format stays in one place, DateText.
     */
    @Expose
    @SerializedName("dateTime")
    private String dateTime;

    @Expose
    @SerializedName("hourly")
    private boolean hourly;

    @Expose
    @SerializedName("maxTemperature")
    private double maxTemperature;

    @Expose
    @SerializedName("meanTemperature")
    private double meanTemperature;

    @Expose
    @SerializedName("minTemperature")
    private double minTemperature;

    @Expose
    @SerializedName("humidity")
    private double humidity;

    @Expose
    @SerializedName("windSpeed")
    private double windSpeed;

    @Expose
    @SerializedName("radiation")
    private double radiation;

    @Expose
    @SerializedName("rainfall")
    private double rainfall;

    /**
     * Like previousEto, -1 marks no value, so check for it before any arithmetic. For example,
     * adding 12 and a -1 record would give 11 instead of 12.
     */
    @Expose
    @SerializedName("accumulatedRainfall")
    private double accumulatedRainfall;

    @Expose
    @SerializedName("eto")
    private double eto;

    @Expose
    @SerializedName("previousEto")
    private double previousEto;

    private boolean isUploadNeeded;

    private boolean isDeleteFromServerRequested;

    public void setWeatherId(String weatherId) {
        this.weatherId = weatherId;
    }

    public long getStationId() {
        return stationId;
    }

    /**
     * Parses the stored text again on every call; any time zone handling is left to
     * DateText.parse.
     */
    public Date getDateTime() {
        return DateText.parse(dateTime);
    }

    /**
     * Takes a Calendar while the getter returns a Date, so a value read back has to be wrapped in
     * a Calendar before it can be set again.
     */
    public void setDateTime(Calendar dateTime) {
        this.dateTime = DateText.format(dateTime);
    }

    /**
     * No setter exists here, so a record created on the device keeps the default false unless JSON
     * supplied it.
     */
    public boolean isHourly() {
        return hourly;
    }

    public double getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(double maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public double getMeanTemperature() {
        return meanTemperature;
    }

    public void setMeanTemperature(double meanTemperature) {
        this.meanTemperature = meanTemperature;
    }

    public double getMinTemperature() {
        return minTemperature;
    }

    public void setMinTemperature(double minTemperature) {
        this.minTemperature = minTemperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public double getRadiation() {
        return radiation;
    }

    public void setRadiation(double radiation) {
        this.radiation = radiation;
    }

    public double getRainfall() {
        return rainfall;
    }

    public void setRainfall(double rainfall) {
        this.rainfall = rainfall;
    }

    public double getAccumulatedRainfall() {
        return accumulatedRainfall;
    }

    public double getEto() {
        return eto;
    }

    public double getPreviousEto() {
        return previousEto;
    }

    public void setUploadNeeded(boolean uploadNeeded) {
        isUploadNeeded = uploadNeeded;
    }
}

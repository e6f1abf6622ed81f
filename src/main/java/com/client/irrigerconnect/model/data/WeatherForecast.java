/*
 * Holds one forecast day as a Realm object filled by Gson, each field taking the JSON key of the
 * same name. The class has only getters, so its values come from parsing or from Realm and are
 * never changed through its own methods.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * One day's weather forecast for a ForecastLocal, shown as a card. Temperatures in °C, rainfall
 * and ETo in mm, wind in m/s.
 */
public class WeatherForecast extends RealmObject {

    /**
     * Realm primary key, so no two stored forecasts share an id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("weatherForecastId")
    private String weatherForecastId;

    @Expose
    @SerializedName("localId")
    private long localId;

    /**
     * Day of the forecast; its JSON text is read by whatever Date adapter the Gson instance has
     * registered.
     */
    @Expose
    @SerializedName("dateTime")
    private Date dateTime;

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
    @SerializedName("rainfall")
    private double rainfall;

    /**
     * In percent.
     */
    @Expose
    @SerializedName("rainfallProbability")
    private double rainfallProbability;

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
    @SerializedName("eto")
    private double eto;

    public Date getDateTime() {
        return dateTime;
    }

    public double getMaxTemperature() {
        return maxTemperature;
    }

    public double getMeanTemperature() {
        return meanTemperature;
    }

    public double getMinTemperature() {
        return minTemperature;
    }

    public double getRainfall() {
        return rainfall;
    }

    public double getRainfallProbability() {
        return rainfallProbability;
    }

    public double getHumidity() {
        return humidity;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public double getRadiation() {
        return radiation;
    }

    public double getEto() {
        return eto;
    }
}

/*
 * Realm entity for one farm, filled from JSON by Gson through the @SerializedName keys and stored
 * with farmId as its primary key. It holds the farm's position and name, plus lists of its
 * stations, weather, fields, sensors, forecasts and schedulings. equals and hashCode compare by
 * value over the same fields and leave out countryId and updated, so two separate objects with
 * equal data match.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class Farm extends RealmObject {
    /**
     * Sentinel id for a farm that isn't a real record, as used by newDummyFarm.
     */
    public static final long NO_FARM_ID = -1;

    /**
     * Primary key, so insertOrUpdate replaces the stored farm that has the same id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id_fazenda")
    private long farmId;

    @Expose
    @SerializedName("id_pais")
    private long countryId;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("nome")
    private String name;

    @Expose
    @SerializedName("estacoes")
    private RealmList<WeatherStation> weatherStations;

    @Expose
    @SerializedName("estacoes_previsoes")
    private RealmList<ForecastStation> forecastStations;

    @Expose
    @SerializedName("climas")
    private RealmList<Weather> weathers;

    @Expose
    @SerializedName("parcelas")
    private RealmList<Field> fields;

    @Expose
    @SerializedName("sensores")
    private RealmList<Sensor> sensors;

    @Expose
    @SerializedName("previsoes_climas")
    private RealmList<WeatherForecast> forecastsWeather;

    @Expose
    @SerializedName("pontos_previsoes")
    private RealmList<ForecastLocal> forecastLocals;

    @Expose
    @SerializedName("programacao")
    private RealmList<Scheduling> schedulings;

    @Ignore
    public boolean updated;

    public Farm() {
        this.updated = false;
    }

    /**
     * Placeholder farm with the sentinel id and an empty name; all lists stay null, so callers
     * must check for null before iterating.
     */
    public static Farm newDummyFarm() {
        Farm farm = new Farm();
        farm.farmId = Farm.NO_FARM_ID;
        farm.name = "";
        return farm;
    }

    public long getFarmId() {
        return farmId;
    }

    public long getCountryId() {
        return countryId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public RealmList<WeatherStation> getWeatherStations() {
        return weatherStations;
    }

    public RealmList<ForecastStation> getForecastStations() {
        return forecastStations;
    }

    public RealmList<Weather> getWeathers() {
        return weathers;
    }

    public RealmList<Field> getFields() {
        return fields;
    }

    public void setFields(RealmList<Field> fields) {
        this.fields = fields;
    }

    public RealmList<Sensor> getSensors() {
        return sensors;
    }

    public RealmList<WeatherForecast> getForecastsWeather() {
        return forecastsWeather;
    }

    public RealmList<ForecastLocal> getForecastLocals() {
        return forecastLocals;
    }

    public RealmList<Scheduling> getSchedulings() {
        return schedulings;
    }

    public void setSchedulings(RealmList<Scheduling> schedulings) {
        this.schedulings = schedulings;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal farms get equal hash codes; list
     * contents count, so changing a list changes the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                getFarmId(),
                getLatitude(),
                getLongitude(),
                getName(),
                getWeatherStations(),
                getForecastStations(),
                getWeathers(),
                getFields(),
                getSensors(),
                getForecastsWeather(),
                getForecastLocals(),
                getSchedulings());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Farm)) {
            return false;
        }

        Farm other = (Farm) obj;

        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, unlike ==.
        // Lists compare element by element, so two dummy farms whose lists are all null are equal.
        return getFarmId() == other.getFarmId()
                && Double.compare(other.getLatitude(), getLatitude()) == 0
                && Double.compare(other.getLongitude(), getLongitude()) == 0
                && Objects.equals(getName(), other.getName())
                && Objects.equals(getWeatherStations(), other.getWeatherStations())
                && Objects.equals(getForecastStations(), other.getForecastStations())
                && Objects.equals(getWeathers(), other.getWeathers())
                && Objects.equals(getFields(), other.getFields())
                && Objects.equals(getSensors(), other.getSensors())
                && Objects.equals(getForecastsWeather(), other.getForecastsWeather())
                && Objects.equals(getForecastLocals(), other.getForecastLocals())
                && Objects.equals(getSchedulings(), other.getSchedulings());
    }
}

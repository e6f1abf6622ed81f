/*
 * Realm-stored, Gson-mapped field record. It brings together the shape of its location, planting
 * and spacing data, links to one Equipment, Soil, Decision and RainToday, and several lists. The
 * exposed properties map the farm's JSON, and the four lists without @Expose sit beside them. The
 * owning Farm is reached through a Realm backlink, and getCamadas goes through the Soil link to
 * its layers, falling back to an empty list. The getters return the stored objects and lists
 * directly.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A farm's field ("parcela"). Area in ha, spacings in m. The daily data lists are filled on the
 * device from the data tab's requests, not from the farm's JSON.
 */
public class Field extends RealmObject {

    /**
     * Realm primary key taken from "id_parcela"; a missing value reads 0.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id_parcela")
    private long fieldId;

    @Expose
    @SerializedName("nome")
    private String name;

    /**
     * Realm fills this from each Farm whose fields list contains this field; it must be final and
     * start as null, and it stays null on an unmanaged Field.
     */
    @LinkingObjects("fields")
    private final RealmResults<Farm> farm = null;

    @Expose
    @SerializedName("area")
    private double area;

    @Expose
    @SerializedName("plantingDate")
    private Date plantingDate;

    /**
     * 1 circle or sector around latitude/longitude, 2 and 4 polygon from
     * geolocalizationCoordinates ("lat,lng|lat,lng|…").
     */
    @Expose
    @SerializedName("geolocalizationType")
    private Integer geolocalizationType;

    @Expose
    @SerializedName("geolocalizationCoordinates")
    private String geolocalizationCoordinates;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    /**
     * Sector bounds in degrees.
     */
    @Expose
    @SerializedName("startingAngle")
    private double startingAngle;

    @Expose
    @SerializedName("endingAngle")
    private double endingAngle;

    /**
     * The spacings are boxed Double so a value the JSON leaves out stays null instead of becoming
     * 0; unboxing a getter's result without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("spacingX")
    private Double spacingX;

    @Expose
    @SerializedName("spacingY")
    private Double spacingY;

    @Expose
    @SerializedName("spacingZ")
    private Double spacingZ;

    @Expose
    @SerializedName("lateralLineSpacingX")
    private Double lateralLineSpacingX;

    @Expose
    @SerializedName("lateralLineSpacingY")
    private Double lateralLineSpacingY;

    @Expose
    @SerializedName("emittingSpace")
    private Double emittingSpace;

    @Expose
    @SerializedName("equipment")
    private Equipment equipment;

    @Expose
    @SerializedName("soil")
    private Soil soil;

    /**
     * Decision.getField resolves back through this link, so replacing the link also changes what
     * that backlink returns.
     */
    @Expose
    @SerializedName("decision")
    private Decision decision;

    @Expose
    @SerializedName("previsoes_irrigations")
    private RealmList<IrrigationForecast> irrigationForecasts = new RealmList<>();

    @Expose
    @SerializedName("soilMoistureSoilSensor")
    private RealmList<SoilMoistureSoilSensor> soilMoistureSoilSensor = new RealmList<>();

    @Expose
    @SerializedName("rainToday")
    private RainToday rainToday;

    private RealmList<Irrigation> irrigations = new RealmList<>();

    private RealmList<Precipitation> precipitations = new RealmList<>();

    private RealmList<SoilMoisture> soilMoistures = new RealmList<>();

    private RealmList<Flag> flags = new RealmList<>();

    public long getFieldId() {
        return fieldId;
    }

    public String getName() {
        return name;
    }

    /**
     * The farm holding this field.
     */
    public RealmResults<Farm> getFarm() {
        return farm;
    }

    public double getArea() {
        return area;
    }

    public Date getPlantingDate() {
        return plantingDate;
    }

    /**
     * Null when the JSON omits the type, so compare it with equals or check for null before
     * unboxing.
     */
    public Integer getGeolocalizationType() {
        return geolocalizationType;
    }

    public String getGeolocalizationCoordinates() {
        return geolocalizationCoordinates;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getStartingAngle() {
        return startingAngle;
    }

    public double getEndingAngle() {
        return endingAngle;
    }

    public Double getSpacingX() {
        return spacingX;
    }

    public Double getSpacingY() {
        return spacingY;
    }

    public Double getSpacingZ() {
        return spacingZ;
    }

    public Double getLateralLineSpacingX() {
        return lateralLineSpacingX;
    }

    public Double getLateralLineSpacingY() {
        return lateralLineSpacingY;
    }

    public Double getEmittingSpace() {
        return emittingSpace;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public Soil getSoil() {
        return soil;
    }

    /**
     * The soil's layers ("camadas").
     */
    public RealmList<SoilLayer> getCamadas() {
        // With no Soil, this returns a new unmanaged list, so anything added to it is stored
        // nowhere; with a Soil, it returns that soil's own list, and on a managed Soil changing
        // that list needs a write transaction.
        return soil == null ? new RealmList<SoilLayer>() : soil.getSoilLayers();
    }

    public Decision getDecision() {
        return decision;
    }

    public RealmList<IrrigationForecast> getIrrigationForecasts() {
        return irrigationForecasts;
    }

    public RealmList<SoilMoistureSoilSensor> getSoilMoistureSoilSensor() {
        return soilMoistureSoilSensor;
    }

    public RainToday getRainToday() {
        return rainToday;
    }

    /**
     * Returns the stored list itself; on a managed Field, adding irrigations must happen inside a
     * Realm write transaction, and the list shows other writes live.
     */
    public RealmList<Irrigation> getIrrigations() {
        return irrigations;
    }

    public RealmList<Precipitation> getPrecipitations() {
        return precipitations;
    }

    public RealmList<SoilMoisture> getSoilMoistures() {
        return soilMoistures;
    }

    public RealmList<Flag> getFlags() {
        return flags;
    }
}

/*
 * Realm-stored, Gson-mapped record of a field's decision: scalar readings, four per-layer lists
 * and a backlink to the owning Field. Apart from the backlink and the layer lookups, the getters
 * return the stored values unchanged. The four layer getters share valueAt, which turns a 1-based
 * layer into a list index and gives 0 for an out-of-range layer, a null list or a null element, so
 * these getters return a number for any layer.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

import java.util.Date;

/**
 * The server's irrigation decision for a field on one day. Depths in mm, irrigationTime in decimal
 * hours, rootDepth in m. The per-layer lists hold layer 1 (top) first.
 */
public class Decision extends RealmObject {

    /**
     * Realm fills this backlink from the Fields whose decision link points here; Realm requires
     * the field to be final and start as null. On an unmanaged Decision, such as one only parsed
     * from JSON, it stays null.
     */
    @LinkingObjects("decision")
    private final RealmResults<Field> field = null;

    @Expose
    @SerializedName("date")
    private Date date;

    /**
     * 1 to 4.
     */
    @Expose
    @SerializedName("severity")
    private int severity;

    /**
     * Days until stress, as text from the server.
     */
    @Expose
    @SerializedName("daysToStress")
    private String daysToStress;

    @Expose
    @SerializedName("itn")
    private double itn;

    @Expose
    @SerializedName("speed")
    private double speed;

    @Expose
    @SerializedName("excesso")
    private double excesso;

    @Expose
    @SerializedName("irrigationTime")
    private double irrigationTime;

    @Expose
    @SerializedName("effectiveIrrigation")
    private double effectiveIrrigation;

    @Expose
    @SerializedName("allowableDepletion")
    private double allowableDepletion;

    @Expose
    @SerializedName("deficit")
    private double deficit;

    @Expose
    @SerializedName("etc")
    private double etc;

    @Expose
    @SerializedName("phaseNumber")
    private double phaseNumber;

    @Expose
    @SerializedName("irrigationAccum")
    private double irrigationAccum;

    @Expose
    @SerializedName("irrigationExcessAccum")
    private double irrigationExcessAccum;

    @Expose
    @SerializedName("accumRedEtpc")
    private double accumRedEtpc;

    @Expose
    @SerializedName("availableWater")
    private double availableWater;

    @Expose
    @SerializedName("rootDepth")
    private double rootDepth;

    @Expose
    @SerializedName("soilMoisturePct")
    private double soilMoisturePct;

    @Expose
    @SerializedName("irrigationLast7Days")
    private double irrigationLast7Days;

    @Expose
    @SerializedName("precipitationLast7Days")
    private double precipitationLast7Days;

    @Expose
    @SerializedName("etcDeficitNext7Days")
    private double etcDeficitNext7Days;

    @Expose
    @SerializedName("etcNext7Days")
    private double etcNext7Days;

    @Expose
    @SerializedName("itnNext7Days")
    private double itnNext7Days;

    @Expose
    @SerializedName("dayNumber")
    private double dayNumber;

    @Expose
    @SerializedName("plantedDayNumber")
    private double plantedDayNumber;

    /**
     * A Realm list of boxed numbers may hold null elements, and Gson sets the list itself to null
     * when the JSON value is null; valueAt handles both cases.
     */
    @Expose
    @SerializedName("layerFieldCapacities")
    private RealmList<Double> layerFieldCapacities = new RealmList<>();

    @Expose
    @SerializedName("wiltingPointLayers")
    private RealmList<Double> wiltingPointLayers = new RealmList<>();

    @Expose
    @SerializedName("soilMoistureLayers")
    private RealmList<Double> soilMoistureLayers = new RealmList<>();

    @Expose
    @SerializedName("severityLayers")
    private RealmList<Integer> severityLayers = new RealmList<>();

    /**
     * The field holding this decision.
     */
    public RealmResults<Field> getField() {
        // Null for an unmanaged Decision; for a managed one, a live query of the linking Fields,
        // which is empty when none point here.
        return field;
    }

    public Date getDate() {
        return date;
    }

    public int getSeverity() {
        return severity;
    }

    /**
     * Returned as the text sent by the server; it must be parsed before any arithmetic, and it is
     * null when the JSON left it out.
     */
    public String getDaysToStress() {
        return daysToStress;
    }

    public double getItn() {
        return itn;
    }

    public double getSpeed() {
        return speed;
    }

    public double getExcesso() {
        return excesso;
    }

    public double getIrrigationTime() {
        return irrigationTime;
    }

    public double getEffectiveIrrigation() {
        return effectiveIrrigation;
    }

    public double getAllowableDepletion() {
        return allowableDepletion;
    }

    public double getDeficit() {
        return deficit;
    }

    public double getEtc() {
        return etc;
    }

    public double getPhaseNumber() {
        return phaseNumber;
    }

    public double getIrrigationAccum() {
        return irrigationAccum;
    }

    public double getIrrigationExcessAccum() {
        return irrigationExcessAccum;
    }

    public double getAccumRedEtpc() {
        return accumRedEtpc;
    }

    public double getAvailableWater() {
        return availableWater;
    }

    public double getRootDepth() {
        return rootDepth;
    }

    public double getSoilMoisturePct() {
        return soilMoisturePct;
    }

    public double getIrrigationLast7Days() {
        return irrigationLast7Days;
    }

    public double getPrecipitationLast7Days() {
        return precipitationLast7Days;
    }

    public double getEtcDeficitNext7Days() {
        return etcDeficitNext7Days;
    }

    public double getEtcNext7Days() {
        return etcNext7Days;
    }

    public double getItnNext7Days() {
        return itnNext7Days;
    }

    public double getDayNumber() {
        return dayNumber;
    }

    public double getPlantedDayNumber() {
        return plantedDayNumber;
    }

    /**
     * layer is 1-based; a layer the server did not send reads 0.
     */
    public double getLayerFieldCapacity(int layer) {
        // Example: for layerFieldCapacities [0.32, 0.28, 0.25], layer 1 gives 0.32, layer 3 gives
        // 0.25, and layers 0 and 4 give 0.0 because valueAt rejects them before indexing.
        return valueAt(layerFieldCapacities, layer).doubleValue();
    }

    public double getWiltingPointLayer(int layer) {
        return valueAt(wiltingPointLayers, layer).doubleValue();
    }

    public double getSoilMoistureLayer(int layer) {
        return valueAt(soilMoistureLayers, layer).doubleValue();
    }

    /**
     * Same lookup, read through intValue; a missing layer reads 0, so callers cannot tell it apart
     * from a stored 0.
     */
    public int getSeverityLayer(int layer) {
        return valueAt(severityLayers, layer).intValue();
    }

    private static Number valueAt(RealmList<? extends Number> values, int layer) {
        // layer - 1 maps the 1-based layer to a list index, and the bounds test runs first, so get
        // never receives a negative or too-large index.
        Number value = values != null && layer >= 1 && layer <= values.size() ? values.get(layer - 1) : null;
        // The fallback 0 is an Integer, which suits both kinds of caller because each converts
        // through Number.doubleValue or intValue.
        return value != null ? value : 0;
    }
}

package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;
import java.util.Objects;

/**
 * The server's irrigation forecast for one day of a field.
 */
public class IrrigationForecast extends RealmObject {

    @Expose
    @SerializedName("id_parcela")
    private long fieldId;

    @Expose
    @SerializedName("date")
    private Date date;

    /**
     * Irrigation needed, in mm.
     */
    @Expose
    @SerializedName("itn")
    private double itn;

    /**
     * 1 to 4, as Decision's.
     */
    @Expose
    @SerializedName("severity")
    private int severity;

    @Expose
    @SerializedName("soilMoistureSeverityPerc")
    private double soilMoistureSeverityPerc;

    public long getFieldId() {
        return fieldId;
    }

    public Date getDate() {
        return date;
    }

    public double getItn() {
        return itn;
    }

    public int getSeverity() {
        return severity;
    }

    public double getSoilMoistureSeverityPerc() {
        return soilMoistureSeverityPerc;
    }

    /**
     * One forecast per field and day, so a refresh does not list a day twice.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IrrigationForecast)) {
            return false;
        }
        IrrigationForecast other = (IrrigationForecast) obj;
        return getFieldId() == other.getFieldId() && Objects.equals(getDate(), other.getDate());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getFieldId(), getDate());
    }
}

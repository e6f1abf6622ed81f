package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.Field;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The farm's fields with their soil layers as calibrated for a date.
 */
public class SoilCalibrationResponse extends Default<SoilCalibrationResponse.Data> {

    public static class Data {

        @Expose
        @SerializedName("parcelas")
        private List<Field> fields;

        public List<Field> getFields() {
            return fields;
        }
    }
}

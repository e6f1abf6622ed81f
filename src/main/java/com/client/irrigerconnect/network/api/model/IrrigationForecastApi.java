/*
 * Despite the Api in its name, this is a response model: Default wrapping the irrigation forecasts
 * read from "previsoes_irrigations", null when that key is missing.
 */
package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.IrrigationForecast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IrrigationForecastApi extends Default<IrrigationForecastApi.Data> {

    public static class Data {

        @Expose
        @SerializedName("previsoes_irrigations")
        public List<IrrigationForecast> irrigationForecasts;
    }
}

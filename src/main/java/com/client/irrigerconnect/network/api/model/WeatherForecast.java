package com.client.irrigerconnect.network.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A farm's weather forecasts, every local (not the stored model.data.WeatherForecast itself).
 */
public class WeatherForecast extends Default<WeatherForecast.Data> {

    public static class Data {

        @Expose
        @SerializedName("previsoes_climas")
        public List<com.client.irrigerconnect.model.data.WeatherForecast> weatherForecasts;
    }
}

package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.Weather;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A farm's weather records of one date, every station.
 */
public class Weathers extends Default<Weathers.Data> {

    public static class Data {

        @Expose
        @SerializedName("climas")
        public List<Weather> weathers;
    }
}

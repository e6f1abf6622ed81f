/*
 * Gson fills each list of Data from its JSON key, most of them in Portuguese. A list whose key is
 * absent stays null rather than empty, so readers must check before iterating.
 */
package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.Flag;
import com.client.irrigerconnect.model.data.Irrigation;
import com.client.irrigerconnect.model.data.Precipitation;
import com.client.irrigerconnect.model.data.SoilMoisture;
import com.client.irrigerconnect.model.data.Weather;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A farm's daily data of one date.
 */
public class GetData extends Default<GetData.Data> {

    public static class Data {

        @Expose
        @SerializedName("climas")
        public List<Weather> weathers;

        @Expose
        @SerializedName("irrigacoes")
        public List<Irrigation> irrigations;

        @Expose
        @SerializedName("precipitacoes")
        public List<Precipitation> precipitations;

        @Expose
        @SerializedName("umidades")
        public List<SoilMoisture> soilMoistures;

        @Expose
        @SerializedName("flags")
        public List<Flag> flags;
    }
}

/*
 * Answer listing farms under the key "fazendas". The field farm holds the whole list and stays
 * null when the key is absent.
 */
package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.Farm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFarm extends Default<GetFarm.Data> {

    public static class Data {

        @Expose
        @SerializedName("fazendas")
        public List<Farm> farm;
    }
}

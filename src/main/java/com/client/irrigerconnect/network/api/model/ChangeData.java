package com.client.irrigerconnect.network.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to an insert or delete request: the ids the server accepted.
 */
public class ChangeData extends Default<ChangeData.Data> {

    public static class Data {

        @Expose
        @SerializedName("succeededIds")
        public List<String> succeededIds;
    }
}

package com.client.irrigerconnect.network.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The newest published version of the app, e.g. "2.1.0".
 */
public class AppVersion extends Default<AppVersion.Data> {

    public static class Data {

        @Expose
        @SerializedName("versionName")
        public String versionName;
    }
}

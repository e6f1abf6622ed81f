/*
 * Result type of VisitReportApi.getSystemActivity. The language comes from that call's path, and
 * the list stays null when the answer has no "activities" key.
 */
package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.SystemVisitReportActivity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The activities a visit can record, in one language.
 */
public class SystemVisitActivityResp extends Default<SystemVisitActivityResp.Data> {

    public static class Data {

        @Expose
        @SerializedName("activities")
        public List<SystemVisitReportActivity> activities;
    }
}

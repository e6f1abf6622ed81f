package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One visit activity (activity) or a visit's activities (activities), as the request asked.
 */
public class VisitActivity extends Default<VisitActivity.Data> {

    public static class Data {

        @Expose
        @SerializedName("activity")
        public VisitReportActivity activity;

        @Expose
        @SerializedName("activities")
        public List<VisitReportActivity> activities;
    }
}

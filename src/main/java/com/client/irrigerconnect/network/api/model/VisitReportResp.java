package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.VisitReport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One visit (visitReport) or a farm's visits (visitReports), as the request asked.
 */
public class VisitReportResp extends Default<VisitReportResp.Data> {

    public static class Data {

        @Expose
        @SerializedName("visitReport")
        public VisitReport visitReport;

        @Expose
        @SerializedName("visitReports")
        public List<VisitReport> visitReports;
    }
}

package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import androidx.annotation.Nullable;

import com.client.irrigerconnect.model.data.SystemVisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.data.VisitReportActivity;

/**
 * One system activity of the visit's type, with the activity recorded for it on the visit, if
 * any. Value class; AutoValue_VisitSystemActivityPair implements it.
 */
public abstract class VisitSystemActivityPair {

    public static VisitSystemActivityPair create(VisitReport visitReport,
                                                 @Nullable VisitReportActivity activity,
                                                 SystemVisitReportActivity systemActivity) {
        return new AutoValue_VisitSystemActivityPair(visitReport, activity, systemActivity);
    }

    public abstract VisitReport visitReport();

    @Nullable
    public abstract VisitReportActivity activity();

    public abstract SystemVisitReportActivity systemActivity();
}

/*
 * Pairs a visit report with one of its photos, so a photo row can also reach the visit, for
 * example its farm id. Both fields are final. The class does not override equals, so list diffing
 * relies on the comparator in AddEditPhotosModule.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.data.VisitReportPhoto;

/**
 * One photo of the visit being edited, with that visit.
 */
public class VisitPicturePair {
    private final VisitReport visitReport;
    private final VisitReportPhoto photo;

    public VisitPicturePair(VisitReport visitReport, VisitReportPhoto photo) {
        this.visitReport = visitReport;
        this.photo = photo;
    }

    public VisitReport visitReport() {
        return visitReport;
    }

    public VisitReportPhoto photo() {
        return photo;
    }
}

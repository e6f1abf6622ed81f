package com.client.irrigerconnect.features.visitreport.visits.details.activities;

import com.client.irrigerconnect.model.data.VisitReportActivity;

/**
 * Gives an activity row the view model for the activity bound at a position.
 */
public interface ActivityItemViewModelConnector {
    ActivityItemViewModel connectAt(int position, VisitReportActivity item);
}

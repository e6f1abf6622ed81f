package com.client.irrigerconnect.features.visitreport.visits.details.photos;

import com.client.irrigerconnect.model.data.VisitReportPhoto;

/**
 * Gives a photo row the view model for the photo bound at a position.
 */
public interface PhotoItemViewModelConnector {
    PhotoItemViewModel connectAt(int position, VisitReportPhoto item);
}

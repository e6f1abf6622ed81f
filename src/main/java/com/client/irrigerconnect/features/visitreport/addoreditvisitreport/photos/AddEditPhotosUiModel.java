package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

/**
 * Model of the photos step layout; the step shows only its list and the two pick buttons.
 */
public class AddEditPhotosUiModel {
}

/*
 * Observable farm name for the visit type screen, starting as empty text rather than null.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype;

import androidx.databinding.ObservableField;

public class VisitTypeUiModel {
    public final ObservableField<String> farmName = new ObservableField<>("");
}

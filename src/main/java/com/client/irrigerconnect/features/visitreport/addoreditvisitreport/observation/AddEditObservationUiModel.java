/*
 * Holds the general comment as an observable string, starting empty, so changes reach any bound
 * view.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation;

import androidx.databinding.ObservableField;

public class AddEditObservationUiModel {
    public final ObservableField<String> generalComment = new ObservableField<>("");
}

/*
 * Observable display values for one row of the visit list, each text field starting empty so
 * bindings read text instead of null.
 */
package com.client.irrigerconnect.features.visitreport.visits;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class VisitItemUiModel {
    public final ObservableField<String> startDate = new ObservableField<>("");
    public final ObservableField<String> visitType = new ObservableField<>("");
    /**
     * The activity and photo counts are held as ready-to-show text, not numbers.
     */
    public final ObservableField<String> activitiesSize = new ObservableField<>("");
    public final ObservableField<String> photosSize = new ObservableField<>("");
    /**
     * Drawable resource id of the upload status icon.
     */
    public final ObservableInt drawableStatusPhotoUploading = new ObservableInt();
}

/*
 * Observable name and description for one activity row, plus a flag telling the layout whether a
 * description is present.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.activities;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ActivityItemUiModel {
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableBoolean descriptionAvailable = new ObservableBoolean();
}

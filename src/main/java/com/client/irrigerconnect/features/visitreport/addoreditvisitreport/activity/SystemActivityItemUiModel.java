/*
 * Observable state for one system activity row. The name and description start as empty strings,
 * and both flags start false. Bound views update whenever a view model sets these fields.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class SystemActivityItemUiModel {
    public final ObservableField<String> activityName = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableBoolean activitySelected = new ObservableBoolean();
    public final ObservableBoolean descriptionAvailable = new ObservableBoolean();
}

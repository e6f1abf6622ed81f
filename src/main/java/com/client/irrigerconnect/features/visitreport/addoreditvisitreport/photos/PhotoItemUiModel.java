/*
 * Observable state for one photo row. photoUri starts null while description starts empty, and
 * fieldAvailable starts false until a view model sets it.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PhotoItemUiModel {
    public final ObservableField<String> photoUri = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableBoolean fieldAvailable = new ObservableBoolean();
}

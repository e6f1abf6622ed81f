/*
 * Observable fields for editing one photo's URI and description; the URI starts null and the
 * description starts empty.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit;

import androidx.databinding.ObservableField;

public class EditPhotoUiModel {
    public final ObservableField<String> photoUri = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>("");
}

/*
 * Observable state for one photo row, read by a data-bound layout, plus a hook that forwards
 * save-photo clicks to the current listener. At the start, fieldName and description are "", photo
 * is null and every flag is false.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.photos;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PhotoItemUiModel {

    public final ObservableField<String> photo = new ObservableField<>();
    public final ObservableField<String> fieldName = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableBoolean fieldAvailable = new ObservableBoolean();
    public final ObservableBoolean descriptionAvailable = new ObservableBoolean();
    public final ObservableBoolean isPhotoPending = new ObservableBoolean();

    /**
     * Assigned by PhotoItemViewModel.start(); until then onClickSavePhoto() does nothing.
     */
    public OnSavePhotoListener listener;

    public void onClickSavePhoto() {
        if (listener != null) {
            listener.onClickSavePhoto();
        }
    }

    interface OnSavePhotoListener {
        void onClickSavePhoto();
    }
}

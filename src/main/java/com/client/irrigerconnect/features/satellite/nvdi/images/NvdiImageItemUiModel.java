/*
 * Observable fields that a data-bound NDVI image row reads. imageUri starts null while every text
 * field starts as an empty string, so text shows blank before the first set.
 */
package com.client.irrigerconnect.features.satellite.nvdi.images;

import androidx.databinding.ObservableField;

public class NvdiImageItemUiModel {
    public final ObservableField<String> imageUri = new ObservableField<>();
    public final ObservableField<String> imageDate = new ObservableField<>("");
    public final ObservableField<String> daysAfterPlanting = new ObservableField<>("");
    public final ObservableField<String> plantingDate = new ObservableField<>("");
    public final ObservableField<String> nvdiMean = new ObservableField<>("");
}

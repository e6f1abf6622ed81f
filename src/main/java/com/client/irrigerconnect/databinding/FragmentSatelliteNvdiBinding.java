/*
 * Holds the NDVI screen's three filter spinners, image list and empty-list text as final fields
 * set once by the constructor. The screen reads and wires these fields directly; no variables or
 * observable fields are declared.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for fragment_satellite_nvdi: the field, cloud coverage and satellite filters
 * over the list of NDVI images.
 */
public abstract class FragmentSatelliteNvdiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView SatelliteNvdiRvImages;

  @NonNull
  public final Spinner SatelliteNvdiSpCloudCoverage;

  @NonNull
  public final Spinner SatelliteNvdiSpFields;

  @NonNull
  public final Spinner SatelliteNvdiSpSatellite;

  @NonNull
  public final TextView SatelliteNvdiTvNoItems;

  /**
   * Arguments come in alphabetical field order rather than layout order. The implementing subclass
   * must therefore pass the cloud coverage spinner second and the fields spinner third.
   */
  protected FragmentSatelliteNvdiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView SatelliteNvdiRvImages,
      Spinner SatelliteNvdiSpCloudCoverage, Spinner SatelliteNvdiSpFields,
      Spinner SatelliteNvdiSpSatellite, TextView SatelliteNvdiTvNoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SatelliteNvdiRvImages = SatelliteNvdiRvImages;
    this.SatelliteNvdiSpCloudCoverage = SatelliteNvdiSpCloudCoverage;
    this.SatelliteNvdiSpFields = SatelliteNvdiSpFields;
    this.SatelliteNvdiSpSatellite = SatelliteNvdiSpSatellite;
    this.SatelliteNvdiTvNoItems = SatelliteNvdiTvNoItems;
  }
}

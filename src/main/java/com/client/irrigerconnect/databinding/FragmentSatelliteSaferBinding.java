/*
 * Holds the SAFER screen's two filter spinners, image list and empty-list text as final fields
 * fixed at construction, with no variables to bind.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for fragment_satellite_safer: the field and cloud coverage filters over the
 * list of SAFER images.
 */
public abstract class FragmentSatelliteSaferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView SatelliteSaferRvImages;

  @NonNull
  public final Spinner SatelliteSaferSpCloudCoverage;

  @NonNull
  public final Spinner SatelliteSaferSpFields;

  @NonNull
  public final TextView SatelliteSaferTvNoItems;

  /**
   * Arguments follow alphabetical field order, so the subclass passes the list first and the
   * fields spinner third, although the layout places the fields spinner first.
   */
  protected FragmentSatelliteSaferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView SatelliteSaferRvImages,
      Spinner SatelliteSaferSpCloudCoverage, Spinner SatelliteSaferSpFields,
      TextView SatelliteSaferTvNoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SatelliteSaferRvImages = SatelliteSaferRvImages;
    this.SatelliteSaferSpCloudCoverage = SatelliteSaferSpCloudCoverage;
    this.SatelliteSaferSpFields = SatelliteSaferSpFields;
    this.SatelliteSaferTvNoItems = SatelliteSaferTvNoItems;
  }
}

package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for activity_irrigation_forecast_details: the app bar over the list of one
 * field's forecast days.
 */
public abstract class ActivityIrrigationForecastDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIrrigationForecastDetailsItems;

  protected ActivityIrrigationForecastDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvIrrigationForecastDetailsItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIrrigationForecastDetailsItems = rvIrrigationForecastDetailsItems;
  }
}

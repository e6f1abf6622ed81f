/*
 * Holds the views of an NDVI image row that code uses directly, together with the model the row
 * shows. The implementing class passes these views to the constructor by index and implements
 * setModel. This class has no inflate method of its own, so the layout has to be inflated through
 * the data-binding runtime.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.features.satellite.nvdi.images.NvdiImageItemUiModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Data-binding base for adapter_rv_nvdi_image: one NDVI image with four panes (vegetation image,
 * NDVI image, observation and statistics chart), the icons that switch between them and the
 * image's info.
 */
public abstract class AdapterRvNvdiImageBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout SateliteNvdiFblInfo;

  @NonNull
  public final SimpleDraweeView SatelliteNvdiImageSdvImage;

  @NonNull
  public final ImageView SatelliteNvdiIvNvdi;

  @NonNull
  public final ImageView SatelliteNvdiIvObservation;

  @NonNull
  public final ImageView SatelliteNvdiIvStatistics;

  @NonNull
  public final ImageView SatelliteNvdiIvVegetation;

  @NonNull
  public final TextView SatelliteNvdiObservationTvObservation;

  @NonNull
  public final BarChart SatelliteNvdiStatisticsBcGraph;

  @NonNull
  public final SimpleDraweeView SatelliteNvdiVegetationSdvImage;

  @Bindable
  protected NvdiImageItemUiModel mModel;

  protected AdapterRvNvdiImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout SateliteNvdiFblInfo, SimpleDraweeView SatelliteNvdiImageSdvImage,
      ImageView SatelliteNvdiIvNvdi, ImageView SatelliteNvdiIvObservation,
      ImageView SatelliteNvdiIvStatistics, ImageView SatelliteNvdiIvVegetation,
      TextView SatelliteNvdiObservationTvObservation, BarChart SatelliteNvdiStatisticsBcGraph,
      SimpleDraweeView SatelliteNvdiVegetationSdvImage) {
    // _localFieldCount tells the base class how many observable slots to track;
    // AdapterRvNvdiImageBindingImpl passes 5, one per model field it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.SateliteNvdiFblInfo = SateliteNvdiFblInfo;
    this.SatelliteNvdiImageSdvImage = SatelliteNvdiImageSdvImage;
    this.SatelliteNvdiIvNvdi = SatelliteNvdiIvNvdi;
    this.SatelliteNvdiIvObservation = SatelliteNvdiIvObservation;
    this.SatelliteNvdiIvStatistics = SatelliteNvdiIvStatistics;
    this.SatelliteNvdiIvVegetation = SatelliteNvdiIvVegetation;
    this.SatelliteNvdiObservationTvObservation = SatelliteNvdiObservationTvObservation;
    this.SatelliteNvdiStatisticsBcGraph = SatelliteNvdiStatisticsBcGraph;
    this.SatelliteNvdiVegetationSdvImage = SatelliteNvdiVegetationSdvImage;
  }

  /**
   * The implementation stores the model, marks the row dirty and schedules a rebind. A null model
   * is accepted and binds null to every text and to the image loader.
   */
  public abstract void setModel(@Nullable NvdiImageItemUiModel model);
}

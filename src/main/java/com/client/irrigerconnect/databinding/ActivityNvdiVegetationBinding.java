/*
 * Keeps final references to the six views of the vegetation image screen, which a concrete
 * subclass resolves and hands in through the protected constructor. No bindable variable is
 * declared, so screen code fills the image and the two texts and handles the icons itself through
 * these fields.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data-binding base for activity_nvdi_vegetation: one vegetation image with its farm and field,
 * and the icons that lead to the other views of the image.
 */
public abstract class ActivityNvdiVegetationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView SatelliteNvdiIvNvdi;

  @NonNull
  public final ImageView SatelliteNvdiIvObservation;

  @NonNull
  public final ImageView SatelliteNvdiIvStatistics;

  @NonNull
  public final TextView SatelliteNvdiTvFarmName;

  @NonNull
  public final TextView SatelliteNvdiTvFieldName;

  @NonNull
  public final SimpleDraweeView SatelliteNvdiVegetationSdvImage;

  /**
   * The three ImageView parameters come first and share one type, so an argument swapped between
   * them compiles but wires the wrong icon.
   */
  protected ActivityNvdiVegetationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView SatelliteNvdiIvNvdi, ImageView SatelliteNvdiIvObservation,
      ImageView SatelliteNvdiIvStatistics, TextView SatelliteNvdiTvFarmName,
      TextView SatelliteNvdiTvFieldName, SimpleDraweeView SatelliteNvdiVegetationSdvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SatelliteNvdiIvNvdi = SatelliteNvdiIvNvdi;
    this.SatelliteNvdiIvObservation = SatelliteNvdiIvObservation;
    this.SatelliteNvdiIvStatistics = SatelliteNvdiIvStatistics;
    this.SatelliteNvdiTvFarmName = SatelliteNvdiTvFarmName;
    this.SatelliteNvdiTvFieldName = SatelliteNvdiTvFieldName;
    this.SatelliteNvdiVegetationSdvImage = SatelliteNvdiVegetationSdvImage;
  }
}

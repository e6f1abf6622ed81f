/*
 * Keeps final references to the six views of one layer row, passed in by a concrete subclass. The
 * root zone binding holds twelve such objects, one per row, so each row's views are reached
 * through its own instance.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_root_zone_layer, one soil layer of the root zone screen. It is
 * only reached as an include of activity_root_zone.
 */
public abstract class ActivityRootZoneLayerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivActivityRootZoneLayerSeverity;

  @NonNull
  public final AppCompatImageView ivActivityRootZoneRootLayer;

  @NonNull
  public final AppCompatTextView tvActivityRootZoneLayerDepth;

  @NonNull
  public final AppCompatTextView tvActivityRootZoneLayerPctSoilmoisture;

  /**
   * Typed as plain View, like divider, so only generic View calls such as background or visibility
   * apply to it without a cast.
   */
  @NonNull
  public final View vActivityRootZoneCamadaSeverityBackground;

  /**
   * The two AppCompatImageView and two AppCompatTextView parameters come in same-type pairs, so a
   * swap within a pair compiles but fills the wrong view.
   */
  protected ActivityRootZoneLayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView ivActivityRootZoneLayerSeverity,
      AppCompatImageView ivActivityRootZoneRootLayer,
      AppCompatTextView tvActivityRootZoneLayerDepth,
      AppCompatTextView tvActivityRootZoneLayerPctSoilmoisture,
      View vActivityRootZoneCamadaSeverityBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivActivityRootZoneLayerSeverity = ivActivityRootZoneLayerSeverity;
    this.ivActivityRootZoneRootLayer = ivActivityRootZoneRootLayer;
    this.tvActivityRootZoneLayerDepth = tvActivityRootZoneLayerDepth;
    this.tvActivityRootZoneLayerPctSoilmoisture = tvActivityRootZoneLayerPctSoilmoisture;
    this.vActivityRootZoneCamadaSeverityBackground = vActivityRootZoneCamadaSeverityBackground;
  }
}

/*
 * Exposes the views of the root zone screen to the code that fills them. Thirteen included layouts
 * each come as their own binding: twelve layer bindings and one app bar binding. A concrete
 * subclass resolves everything and passes it up through the protected constructor, which stores
 * each reference once in a final field. Code that updates a layer goes through the matching clRoot
 * field and then into that layer binding's own views.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_root_zone: the app bar and the twelve included soil layers, each
 * exposed as its own binding, around the plant picture.
 */
public abstract class ActivityRootZoneBinding extends ViewDataBinding {
  /**
   * The twelve layer fields are sorted as text, so clRoot10, clRoot11 and clRoot12 come before
   * clRoot2. Code that walks the layers in numeric order must name them by number, not follow
   * declaration order.
   */
  @NonNull
  public final ActivityRootZoneLayerBinding clRoot1;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot10;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot11;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot12;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot2;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot3;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot4;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot5;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot6;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot7;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot8;

  @NonNull
  public final ActivityRootZoneLayerBinding clRoot9;

  /**
   * The two Guidelines only set positions for other views to attach to and draw nothing.
   */
  @NonNull
  public final Guideline glLayersLeft;

  @NonNull
  public final Guideline glLayersRight;

  @NonNull
  public final AppCompatImageView ivActivityRootZonePlant;

  @NonNull
  public final AppbarBinding tb;

  @NonNull
  public final AppCompatTextView tvActivityRootZoneProfundidadeRaizValue;

  @NonNull
  public final AppCompatTextView tvActivityRootZoneRootDepthTitle;

  @NonNull
  public final AppCompatImageView vActivityRootSeparator;

  @NonNull
  public final AppCompatImageView vActivityRootSeparator2;

  /**
   * All twelve layer parameters share one type and follow the same text order as the fields, so a
   * subclass must pass them in exactly that order. A swap still compiles and silently shows one
   * layer's data in another layer's place.
   */
  protected ActivityRootZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityRootZoneLayerBinding clRoot1, ActivityRootZoneLayerBinding clRoot10,
      ActivityRootZoneLayerBinding clRoot11, ActivityRootZoneLayerBinding clRoot12,
      ActivityRootZoneLayerBinding clRoot2, ActivityRootZoneLayerBinding clRoot3,
      ActivityRootZoneLayerBinding clRoot4, ActivityRootZoneLayerBinding clRoot5,
      ActivityRootZoneLayerBinding clRoot6, ActivityRootZoneLayerBinding clRoot7,
      ActivityRootZoneLayerBinding clRoot8, ActivityRootZoneLayerBinding clRoot9,
      Guideline glLayersLeft, Guideline glLayersRight, AppCompatImageView ivActivityRootZonePlant,
      AppbarBinding tb, AppCompatTextView tvActivityRootZoneProfundidadeRaizValue,
      AppCompatTextView tvActivityRootZoneRootDepthTitle, AppCompatImageView vActivityRootSeparator,
      AppCompatImageView vActivityRootSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot1 = clRoot1;
    this.clRoot10 = clRoot10;
    this.clRoot11 = clRoot11;
    this.clRoot12 = clRoot12;
    this.clRoot2 = clRoot2;
    this.clRoot3 = clRoot3;
    this.clRoot4 = clRoot4;
    this.clRoot5 = clRoot5;
    this.clRoot6 = clRoot6;
    this.clRoot7 = clRoot7;
    this.clRoot8 = clRoot8;
    this.clRoot9 = clRoot9;
    this.glLayersLeft = glLayersLeft;
    this.glLayersRight = glLayersRight;
    this.ivActivityRootZonePlant = ivActivityRootZonePlant;
    this.tb = tb;
    this.tvActivityRootZoneProfundidadeRaizValue = tvActivityRootZoneProfundidadeRaizValue;
    this.tvActivityRootZoneRootDepthTitle = tvActivityRootZoneRootDepthTitle;
    this.vActivityRootSeparator = vActivityRootSeparator;
    this.vActivityRootSeparator2 = vActivityRootSeparator2;
  }
}

/*
 * Holds the views of the photo editing screen and one bindable model, which a concrete subclass
 * fills in and binds. The subclass resolves each view and passes it up through the protected
 * constructor, which stores it once in a final field. Screen code then reaches the views directly
 * through these fields. The model comes in only through setModel, and the subclass defines how it
 * is handled.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoUiModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Data-binding base for activity_edit_photo: the photo as a collapsing backdrop, its observation
 * text and the field it belongs to.
 */
public abstract class ActivityEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SimpleDraweeView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etEditFotoObservation;

  @NonNull
  public final ImageView ivEditFotoEquipment;

  @NonNull
  public final ImageView ivEditPhotoObservation;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Spinner spEditPhotoFields;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EditPhotoUiModel mModel;

  /**
   * Parameters follow the field names in alphabetical order. The two ImageView parameters sit side
   * by side, so swapping them still compiles but binds each icon to the other's field.
   */
  protected ActivityEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, SimpleDraweeView backdrop, CollapsingToolbarLayout collapsingToolbar,
      EditText etEditFotoObservation, ImageView ivEditFotoEquipment,
      ImageView ivEditPhotoObservation, CoordinatorLayout mainContent, Spinner spEditPhotoFields,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.etEditFotoObservation = etEditFotoObservation;
    this.ivEditFotoEquipment = ivEditFotoEquipment;
    this.ivEditPhotoObservation = ivEditPhotoObservation;
    this.mainContent = mainContent;
    this.spEditPhotoFields = spEditPhotoFields;
    this.toolbar = toolbar;
  }

  /**
   * Nullable per its annotation, so a caller may clear the model.
   */
  public abstract void setModel(@Nullable EditPhotoUiModel model);
}

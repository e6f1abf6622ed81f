/*
 * Holds the photos step's list and its two action icons as final fields, plus the step's model for
 * an implementing subclass. inflate goes through the data-binding path, so the concrete subclass
 * is returned.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosUiModel;

/**
 * Data-binding base for fragment_visit_report_add_edit_photos: the visit's photos and the icons
 * that pick one from the gallery or take one with the camera.
 */
public abstract class FragmentVisitReportAddEditPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVisitPhotoCapture;

  @NonNull
  public final ImageView ivVisitPhotoSelect;

  @NonNull
  public final RecyclerView rvVisitPhotos;

  /**
   * Set through setModel; the bindings themselves never read it.
   */
  @Bindable
  protected AddEditPhotosUiModel mModel;

  /**
   * The argument order is capture icon, select icon, list. Swapping the two ImageViews would
   * compile, but each would bind to the other view.
   */
  protected FragmentVisitReportAddEditPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVisitPhotoCapture, ImageView ivVisitPhotoSelect,
      RecyclerView rvVisitPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVisitPhotoCapture = ivVisitPhotoCapture;
    this.ivVisitPhotoSelect = ivVisitPhotoSelect;
    this.rvVisitPhotos = rvVisitPhotos;
  }

  public abstract void setModel(@Nullable AddEditPhotosUiModel model);

  @NonNull
  public static FragmentVisitReportAddEditPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal uses the default binding component; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentVisitReportAddEditPhotosBinding>inflateInternal(inflater, R.layout.fragment_visit_report_add_edit_photos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

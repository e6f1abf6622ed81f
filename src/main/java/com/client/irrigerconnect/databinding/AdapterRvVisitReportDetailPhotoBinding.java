/*
 * Declares the typed view fields and the model slot for the detail photo row, and gives static
 * helpers to inflate its layout or bind a view that is already inflated. Each helper without a
 * component argument uses DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. setModel is abstract, so applying a model depends on the concrete
 * subclass, while getModel just returns mModel.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemUiModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AdapterRvVisitReportDetailPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdapterRvVisitReportPhotoStatus;

  @NonNull
  public final ImageView ivAdapterRvVisitReportUploadPhoto;

  @NonNull
  public final ImageView ivVisitDetailsPhotosIconField;

  @NonNull
  public final ImageView ivVisitReportDetailsPhotosIconDescription;

  @NonNull
  public final SimpleDraweeView ivVisitReportDetailsPhotosPhoto;

  @NonNull
  public final TextView tvVisitReportDetailsPhotoPivot;

  @NonNull
  public final TextView tvVisitReportDetailsPhotosDescription;

  /**
   * Holds the model last handed to the concrete binding; it is null until one is set.
   */
  @Bindable
  protected PhotoItemUiModel mModel;

  protected AdapterRvVisitReportDetailPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdapterRvVisitReportPhotoStatus,
      ImageView ivAdapterRvVisitReportUploadPhoto, ImageView ivVisitDetailsPhotosIconField,
      ImageView ivVisitReportDetailsPhotosIconDescription,
      SimpleDraweeView ivVisitReportDetailsPhotosPhoto, TextView tvVisitReportDetailsPhotoPivot,
      TextView tvVisitReportDetailsPhotosDescription) {
    // The local field count tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdapterRvVisitReportPhotoStatus = ivAdapterRvVisitReportPhotoStatus;
    this.ivAdapterRvVisitReportUploadPhoto = ivAdapterRvVisitReportUploadPhoto;
    this.ivVisitDetailsPhotosIconField = ivVisitDetailsPhotosIconField;
    this.ivVisitReportDetailsPhotosIconDescription = ivVisitReportDetailsPhotosIconDescription;
    this.ivVisitReportDetailsPhotosPhoto = ivVisitReportDetailsPhotosPhoto;
    this.tvVisitReportDetailsPhotoPivot = tvVisitReportDetailsPhotoPivot;
    this.tvVisitReportDetailsPhotosDescription = tvVisitReportDetailsPhotosDescription;
  }

  public abstract void setModel(@Nullable PhotoItemUiModel Model);

  @Nullable
  public PhotoItemUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterRvVisitReportDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only sized with layout params taken
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRvVisitReportDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.adapter_rv_visit_report_detail_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterRvVisitReportDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRvVisitReportDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the row gets no layout params from a container and is never attached.
    return inflateInternal(inflater, R.layout.adapter_rv_visit_report_detail_photo, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterRvVisitReportDetailPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRvVisitReportDetailPhotoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general binding, so the result is cast; the layout id tells it which
    // binding to build for the view.
    return (AdapterRvVisitReportDetailPhotoBinding)bind(bindingComponent, view, R.layout.adapter_rv_visit_report_detail_photo);
  }
}

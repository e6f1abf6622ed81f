/*
 * Declares the views of one photo row in the visit being edited (the photo, comment and equipment
 * icons, and a delete button) and the model they show. inflate builds the concrete binding through
 * the data-binding runtime with the app-wide default binding component. setModel is left abstract.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.PhotoItemUiModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data-binding base for adapter_rv_visit_report_addeditvisit_photo_row, one photo of the visit
 * being edited.
 */
public abstract class AdapterRvVisitReportAddeditvisitPhotoRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVisitPhotoComment;

  /**
   * Typed as a Button, unlike the two ImageView icons beside it.
   */
  @NonNull
  public final Button ivVisitPhotoDelete;

  @NonNull
  public final ImageView ivVisitPhotoEquipment;

  @NonNull
  public final SimpleDraweeView sdvVisitPhotoUri;

  @Bindable
  protected PhotoItemUiModel mModel;

  protected AdapterRvVisitReportAddeditvisitPhotoRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVisitPhotoComment, Button ivVisitPhotoDelete,
      ImageView ivVisitPhotoEquipment, SimpleDraweeView sdvVisitPhotoUri) {
    // _localFieldCount is the number of observable slots the implementing class will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVisitPhotoComment = ivVisitPhotoComment;
    this.ivVisitPhotoDelete = ivVisitPhotoDelete;
    this.ivVisitPhotoEquipment = ivVisitPhotoEquipment;
    this.sdvVisitPhotoUri = sdvVisitPhotoUri;
  }

  public abstract void setModel(@Nullable PhotoItemUiModel model);

  @NonNull
  public static AdapterRvVisitReportAddeditvisitPhotoRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding class registered for it.
    // getDefaultComponent returns the component set app-wide, or null if none was set. With
    // attachToRoot set to false, root only supplies layout parameters.
    return ViewDataBinding.<AdapterRvVisitReportAddeditvisitPhotoRowBinding>inflateInternal(inflater, R.layout.adapter_rv_visit_report_addeditvisit_photo_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

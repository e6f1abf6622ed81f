/*
 * Holds the seven views of one visit row, three icons and four texts, with the visit model for a
 * subclass that fills them in setModel. The subclass resolves the views and hands them to the
 * constructor, which keeps them in final fields so the adapter can reach them directly.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.features.visitreport.visits.VisitItemUiModel;

/**
 * Data-binding base for adapter_rv_visit_report_visits, one visit of the visit report list.
 */
public abstract class AdapterRvVisitReportVisitsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it names the same view for the
   * life of the row.
   */
  @NonNull
  public final ImageView ivAdapterRvVisitReportActivitiesSize;

  @NonNull
  public final ImageView ivAdapterRvVisitReportPendingUpload;

  @NonNull
  public final ImageView ivAdapterRvVisitReportPhotosSize;

  @NonNull
  public final TextView tvAdapterRvVisitReportActivitiesSize;

  @NonNull
  public final TextView tvAdapterRvVisitReportPhotosSize;

  @NonNull
  public final TextView tvAdapterRvVisitReportVisitDate;

  @NonNull
  public final TextView tvAdapterRvVisitReportVisitType;

  @Bindable
  protected VisitItemUiModel mModel;

  /**
   * The views arrive in the argument order shown, and the caller must pass each in its matching
   * position. Two ImageViews or two TextViews given in swapped order would compile, yet each would
   * bind to the wrong view.
   */
  protected AdapterRvVisitReportVisitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdapterRvVisitReportActivitiesSize,
      ImageView ivAdapterRvVisitReportPendingUpload, ImageView ivAdapterRvVisitReportPhotosSize,
      TextView tvAdapterRvVisitReportActivitiesSize, TextView tvAdapterRvVisitReportPhotosSize,
      TextView tvAdapterRvVisitReportVisitDate, TextView tvAdapterRvVisitReportVisitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdapterRvVisitReportActivitiesSize = ivAdapterRvVisitReportActivitiesSize;
    this.ivAdapterRvVisitReportPendingUpload = ivAdapterRvVisitReportPendingUpload;
    this.ivAdapterRvVisitReportPhotosSize = ivAdapterRvVisitReportPhotosSize;
    this.tvAdapterRvVisitReportActivitiesSize = tvAdapterRvVisitReportActivitiesSize;
    this.tvAdapterRvVisitReportPhotosSize = tvAdapterRvVisitReportPhotosSize;
    this.tvAdapterRvVisitReportVisitDate = tvAdapterRvVisitReportVisitDate;
    this.tvAdapterRvVisitReportVisitType = tvAdapterRvVisitReportVisitType;
  }

  public abstract void setModel(@Nullable VisitItemUiModel model);
}

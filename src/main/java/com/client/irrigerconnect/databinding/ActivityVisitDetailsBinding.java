/*
 * Holds the views of the visit details screen and one bindable visit model, which a concrete
 * subclass fills in. The subclass resolves the views and passes them up through the protected
 * constructor, which stores each one in a final field; the model comes in only through setModel.
 * The two RecyclerView fields are plain references here. This class sets no adapter or layout
 * manager on them, so the screen code must do that before they show any rows.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsUiModel;

/**
 * Data-binding base for activity_visit_details: a visit's dates, type and comment, and the lists
 * of its done activities and photos.
 */
public abstract class ActivityVisitDetailsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier positions itself from the views it references, so it is kept as a
   * field even though it shows nothing.
   */
  @NonNull
  public final Barrier bVisitReportDetailsDatesBarrier;

  @NonNull
  public final ImageView ivVisitReportDetailsBack;

  @NonNull
  public final ImageView ivVisitReportDetailsEdit;

  @NonNull
  public final RecyclerView rvVisitReportDetailsDoneActivities;

  @NonNull
  public final RecyclerView rvVisitReportDetailsPhotos;

  @NonNull
  public final TextView tvVisitReportDetailsBall;

  @NonNull
  public final TextView tvVisitReportDetailsComments;

  @NonNull
  public final TextView tvVisitReportDetailsCommentsValue;

  @NonNull
  public final TextView tvVisitReportDetailsDate;

  @NonNull
  public final TextView tvVisitReportDetailsDoneActivities;

  @NonNull
  public final TextView tvVisitReportDetailsEndVisit;

  @NonNull
  public final TextView tvVisitReportDetailsEndVisitValue;

  @NonNull
  public final TextView tvVisitReportDetailsPhotos;

  @NonNull
  public final TextView tvVisitReportDetailsStartVisit;

  @NonNull
  public final TextView tvVisitReportDetailsStartVisitValue;

  @NonNull
  public final TextView tvVisitReportDetailsVisitType;

  /**
   * Typed as plain View, so only generic View properties are reachable without a cast.
   */
  @NonNull
  public final View vVisitReportDetailsTopBackground;

  @Bindable
  protected VisitDetailsUiModel mModel;

  /**
   * Eleven TextView parameters run in a row in alphabetical order of their names, so a subclass
   * must match that order exactly. A swap still compiles and puts one text in another's place, for
   * example a start value shown where the end value belongs.
   */
  protected ActivityVisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bVisitReportDetailsDatesBarrier, ImageView ivVisitReportDetailsBack,
      ImageView ivVisitReportDetailsEdit, RecyclerView rvVisitReportDetailsDoneActivities,
      RecyclerView rvVisitReportDetailsPhotos, TextView tvVisitReportDetailsBall,
      TextView tvVisitReportDetailsComments, TextView tvVisitReportDetailsCommentsValue,
      TextView tvVisitReportDetailsDate, TextView tvVisitReportDetailsDoneActivities,
      TextView tvVisitReportDetailsEndVisit, TextView tvVisitReportDetailsEndVisitValue,
      TextView tvVisitReportDetailsPhotos, TextView tvVisitReportDetailsStartVisit,
      TextView tvVisitReportDetailsStartVisitValue, TextView tvVisitReportDetailsVisitType,
      View vVisitReportDetailsTopBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bVisitReportDetailsDatesBarrier = bVisitReportDetailsDatesBarrier;
    this.ivVisitReportDetailsBack = ivVisitReportDetailsBack;
    this.ivVisitReportDetailsEdit = ivVisitReportDetailsEdit;
    this.rvVisitReportDetailsDoneActivities = rvVisitReportDetailsDoneActivities;
    this.rvVisitReportDetailsPhotos = rvVisitReportDetailsPhotos;
    this.tvVisitReportDetailsBall = tvVisitReportDetailsBall;
    this.tvVisitReportDetailsComments = tvVisitReportDetailsComments;
    this.tvVisitReportDetailsCommentsValue = tvVisitReportDetailsCommentsValue;
    this.tvVisitReportDetailsDate = tvVisitReportDetailsDate;
    this.tvVisitReportDetailsDoneActivities = tvVisitReportDetailsDoneActivities;
    this.tvVisitReportDetailsEndVisit = tvVisitReportDetailsEndVisit;
    this.tvVisitReportDetailsEndVisitValue = tvVisitReportDetailsEndVisitValue;
    this.tvVisitReportDetailsPhotos = tvVisitReportDetailsPhotos;
    this.tvVisitReportDetailsStartVisit = tvVisitReportDetailsStartVisit;
    this.tvVisitReportDetailsStartVisitValue = tvVisitReportDetailsStartVisitValue;
    this.tvVisitReportDetailsVisitType = tvVisitReportDetailsVisitType;
    this.vVisitReportDetailsTopBackground = vVisitReportDetailsTopBackground;
  }

  /**
   * Accepts null per its annotation; the concrete binding decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable VisitDetailsUiModel model);
}

/*
 * Holds direct, typed references to the views of the fragment_irrigation_forecast layout so
 * callers need no repeated lookups. Both inflate overloads turn the layout into a view tree and
 * pass its top view to bind. bind finds fourteen child views by resource ID in a fixed order and
 * hands them, with the top CoordinatorLayout, to the private constructor. Because the constructor
 * is private, bind is the only path that builds an instance, so every public field of a returned
 * binding holds a view found in the tree. A layout lacking any of those views makes bind throw
 * instead of returning.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * views it was built with; a new view tree needs a new inflate or bind call.
 */
public final class FragmentIrrigationForecastBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clFragmentIrrigationForecastForecastContainer;

  @NonNull
  public final ConstraintLayout clIrrigationForecastContainer;

  @NonNull
  public final ConstraintLayout clIrrigationForecastTitleContainer;

  @NonNull
  public final FloatingActionButton fabIrrigationForecastManagement;

  @NonNull
  public final FloatingActionButton fabRootZone;

  @NonNull
  public final FrameLayout fragmentMap;

  /**
   * guideline and guideline2 are required like any visible view, so removing either from the
   * layout makes bind fail even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivFragmentIrrigationForecastRefresh;

  @NonNull
  public final AppCompatImageView ivIrrigationSortOrder;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvFragmentIrrigationForecastForecasts;

  @NonNull
  public final AppCompatTextView tvFragmentIrrigationForecastLastUpdate;

  @NonNull
  public final AppCompatTextView tvFragmentIrrigationForecastLastUpdateDate;

  @NonNull
  public final AppCompatTextView tvFragmentIrrigationForecastTitle;

  /**
   * Stores the top view and each child exactly as bind found them, with no checks of its own; the
   * non-null guarantee for every field comes from bind having tested each lookup before calling
   * this.
   */
  private FragmentIrrigationForecastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clFragmentIrrigationForecastForecastContainer,
      @NonNull ConstraintLayout clIrrigationForecastContainer,
      @NonNull ConstraintLayout clIrrigationForecastTitleContainer,
      @NonNull FloatingActionButton fabIrrigationForecastManagement,
      @NonNull FloatingActionButton fabRootZone, @NonNull FrameLayout fragmentMap,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivFragmentIrrigationForecastRefresh,
      @NonNull AppCompatImageView ivIrrigationSortOrder,
      @NonNull RecyclerView rvFragmentIrrigationForecastForecasts,
      @NonNull AppCompatTextView tvFragmentIrrigationForecastLastUpdate,
      @NonNull AppCompatTextView tvFragmentIrrigationForecastLastUpdateDate,
      @NonNull AppCompatTextView tvFragmentIrrigationForecastTitle) {
    this.rootView = rootView;
    this.clFragmentIrrigationForecastForecastContainer = clFragmentIrrigationForecastForecastContainer;
    this.clIrrigationForecastContainer = clIrrigationForecastContainer;
    this.clIrrigationForecastTitleContainer = clIrrigationForecastTitleContainer;
    this.fabIrrigationForecastManagement = fabIrrigationForecastManagement;
    this.fabRootZone = fabRootZone;
    this.fragmentMap = fragmentMap;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivFragmentIrrigationForecastRefresh = ivFragmentIrrigationForecastRefresh;
    this.ivIrrigationSortOrder = ivIrrigationSortOrder;
    this.rvFragmentIrrigationForecastForecasts = rvFragmentIrrigationForecastForecasts;
    this.tvFragmentIrrigationForecastLastUpdate = tvFragmentIrrigationForecastLastUpdate;
    this.tvFragmentIrrigationForecastLastUpdateDate = tvFragmentIrrigationForecastLastUpdateDate;
    this.tvFragmentIrrigationForecastTitle = tvFragmentIrrigationForecastTitle;
  }

  /**
   * Returns the same CoordinatorLayout passed to bind, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the top view gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentIrrigationForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentIrrigationForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so LayoutInflater uses parent only to build layout
    // params for the top view and returns that top view rather than parent; attaching happens
    // afterwards through addView, and bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_irrigation_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a view already added to parent above stays in parent.
    return bind(root);
  }

  /**
   * Views are matched by ID among the descendants of rootView, not against rootView itself, and
   * rootView must be a CoordinatorLayout for the cast at the end.
   */
  @NonNull
  public static FragmentIrrigationForecastBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is overwritten before each lookup, so when a check breaks out it still holds the ID of
    // the view that was not found; the block ends in a return, so the code after it runs only
    // after a break.
    missingId: {
      id = R.id.cl_fragment_irrigation_forecast_forecast_container;
      ConstraintLayout clFragmentIrrigationForecastForecastContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentIrrigationForecastForecastContainer == null) {
        break missingId;
      }

      id = R.id.cl_irrigation_forecast_container;
      ConstraintLayout clIrrigationForecastContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIrrigationForecastContainer == null) {
        break missingId;
      }

      id = R.id.cl_irrigation_forecast_title_container;
      ConstraintLayout clIrrigationForecastTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIrrigationForecastTitleContainer == null) {
        break missingId;
      }

      // Example: if the three containers are found but fab_irrigation_forecast_management is
      // absent, id keeps R.id.fab_irrigation_forecast_management, fab_root_zone and every later
      // view are never searched, and the message names that button's ID.
      id = R.id.fab_irrigation_forecast_management;
      FloatingActionButton fabIrrigationForecastManagement = ViewBindings.findChildViewById(rootView, id);
      if (fabIrrigationForecastManagement == null) {
        break missingId;
      }

      id = R.id.fab_root_zone;
      FloatingActionButton fabRootZone = ViewBindings.findChildViewById(rootView, id);
      if (fabRootZone == null) {
        break missingId;
      }

      id = R.id.fragment_map;
      FrameLayout fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_irrigation_forecast_refresh;
      AppCompatImageView ivFragmentIrrigationForecastRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentIrrigationForecastRefresh == null) {
        break missingId;
      }

      id = R.id.iv_irrigation_sort_order;
      AppCompatImageView ivIrrigationSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivIrrigationSortOrder == null) {
        break missingId;
      }

      id = R.id.rv_fragment_irrigation_forecast_forecasts;
      RecyclerView rvFragmentIrrigationForecastForecasts = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentIrrigationForecastForecasts == null) {
        break missingId;
      }

      id = R.id.tv_fragment_irrigation_forecast_last_update;
      AppCompatTextView tvFragmentIrrigationForecastLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentIrrigationForecastLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_fragment_irrigation_forecast_last_update_date;
      AppCompatTextView tvFragmentIrrigationForecastLastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentIrrigationForecastLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_fragment_irrigation_forecast_title;
      AppCompatTextView tvFragmentIrrigationForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentIrrigationForecastTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CoordinatorLayout,
      // even though every child was found.
      return new FragmentIrrigationForecastBinding((CoordinatorLayout) rootView,
          clFragmentIrrigationForecastForecastContainer, clIrrigationForecastContainer,
          clIrrigationForecastTitleContainer, fabIrrigationForecastManagement, fabRootZone,
          fragmentMap, guideline, guideline2, ivFragmentIrrigationForecastRefresh,
          ivIrrigationSortOrder, rvFragmentIrrigationForecastForecasts,
          tvFragmentIrrigationForecastLastUpdate, tvFragmentIrrigationForecastLastUpdateDate,
          tvFragmentIrrigationForecastTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message identifies
    // the missing view, for example one ending in id/guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; callers receive either a binding with every field set or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

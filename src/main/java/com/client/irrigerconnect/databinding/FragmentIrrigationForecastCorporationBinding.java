/*
 * Holds typed references to the views of the fragment_irrigation_forecast_corporation layout. The
 * inflate overloads build the view tree and pass its top view to bind. bind finds eleven child
 * views by resource ID in a fixed order and passes them, with the top CoordinatorLayout, to the
 * private constructor. Compared with FragmentIrrigationForecastBinding it looks up neither
 * floating action button nor the sort order image, so a view tree lacking those three still binds
 * here. Because bind is the only caller of the constructor, a returned binding never has an unset
 * field.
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

/**
 * Every view field is final and fixed at construction, so a new view tree needs a new bind call.
 */
public final class FragmentIrrigationForecastCorporationBinding implements ViewBinding {
  /**
   * Private top view, reachable only through getRoot.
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
  public final FrameLayout fragmentMap;

  /**
   * Both guidelines are required by bind just like the visible views, so removing either from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivFragmentIrrigationForecastRefresh;

  @NonNull
  public final RecyclerView rvFragmentIrrigationForecastForecasts;

  @NonNull
  public final AppCompatTextView tvFragmentIrrigationForecastLastUpdate;

  @NonNull
  public final AppCompatTextView tvFragmentIrrigationForecastLastUpdateDate;

  @NonNull
  public final AppCompatTextView tvFragmentIrrigationForecastTitle;

  /**
   * Assigns each argument as given with no null checks, relying on bind to have tested every
   * lookup first.
   */
  private FragmentIrrigationForecastCorporationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clFragmentIrrigationForecastForecastContainer,
      @NonNull ConstraintLayout clIrrigationForecastContainer,
      @NonNull ConstraintLayout clIrrigationForecastTitleContainer,
      @NonNull FrameLayout fragmentMap, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivFragmentIrrigationForecastRefresh,
      @NonNull RecyclerView rvFragmentIrrigationForecastForecasts,
      @NonNull AppCompatTextView tvFragmentIrrigationForecastLastUpdate,
      @NonNull AppCompatTextView tvFragmentIrrigationForecastLastUpdateDate,
      @NonNull AppCompatTextView tvFragmentIrrigationForecastTitle) {
    this.rootView = rootView;
    this.clFragmentIrrigationForecastForecastContainer = clFragmentIrrigationForecastForecastContainer;
    this.clIrrigationForecastContainer = clIrrigationForecastContainer;
    this.clIrrigationForecastTitleContainer = clIrrigationForecastTitleContainer;
    this.fragmentMap = fragmentMap;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivFragmentIrrigationForecastRefresh = ivFragmentIrrigationForecastRefresh;
    this.rvFragmentIrrigationForecastForecasts = rvFragmentIrrigationForecastForecasts;
    this.tvFragmentIrrigationForecastLastUpdate = tvFragmentIrrigationForecastLastUpdate;
    this.tvFragmentIrrigationForecastLastUpdateDate = tvFragmentIrrigationForecastLastUpdateDate;
    this.tvFragmentIrrigationForecastTitle = tvFragmentIrrigationForecastTitle;
  }

  /**
   * Returns the CoordinatorLayout given to bind, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the top view is neither attached nor given layout params from a container; the
   * caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentIrrigationForecastCorporationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentIrrigationForecastCorporationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own top view; parent, when given, only
    // supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_irrigation_forecast_corporation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view already added to parent stays there.
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView, and rootView must be a CoordinatorLayout for the
   * final cast.
   */
  @NonNull
  public static FragmentIrrigationForecastCorporationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is assigned before every lookup so that it names the missing view when a check breaks
    // out; the block ends in a return, so the code after it is reached only by a break.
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

      // Example: with the three containers found but fragment_map missing, the break leaves id as
      // R.id.fragment_map, and the guidelines and later views are never searched.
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

      // The cast fails with ClassCastException if the top view is of another type, and only after
      // all eleven children were found.
      return new FragmentIrrigationForecastCorporationBinding((CoordinatorLayout) rootView,
          clFragmentIrrigationForecastForecastContainer, clIrrigationForecastContainer,
          clIrrigationForecastTitleContainer, fragmentMap, guideline, guideline2,
          ivFragmentIrrigationForecastRefresh, rvFragmentIrrigationForecastForecasts,
          tvFragmentIrrigationForecastLastUpdate, tvFragmentIrrigationForecastLastUpdateDate,
          tvFragmentIrrigationForecastTitle);
    }
    // The full resource name, ending in id/ and the entry name, lets the message identify which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

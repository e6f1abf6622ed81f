/*
 * Inflates the two-line schedule row and looks up 26 views by id: the label, two units, one status
 * icon for each of days one to seven, two value texts for each day, and the containers for days
 * six and seven. If any lookup fails, construction throws. getRoot returns the inflated
 * LinearLayout.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

/**
 * View binding for adapter_rv_scheduling_data_fc, the two-line row of the schedule table with a
 * status icon per day.
 */
public final class AdapterRvSchedulingDataFcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSchedulingStatusDay1;

  @NonNull
  public final AppCompatImageView ivSchedulingStatusDay2;

  @NonNull
  public final AppCompatImageView ivSchedulingStatusDay3;

  @NonNull
  public final AppCompatImageView ivSchedulingStatusDay4;

  @NonNull
  public final AppCompatImageView ivSchedulingStatusDay5;

  @NonNull
  public final AppCompatImageView ivSchedulingStatusDay6;

  @NonNull
  public final AppCompatImageView ivSchedulingStatusDay7;

  /**
   * Only days six and seven have their containers exposed as fields; the other days' containers
   * cannot be reached through this binding.
   */
  @NonNull
  public final LinearLayout layoutContainerDay6;

  @NonNull
  public final LinearLayout layoutContainerDay7;

  @NonNull
  public final TextView tvSchedulingLabel;

  @NonNull
  public final TextView tvSchedulingUnit1;

  @NonNull
  public final TextView tvSchedulingUnit2;

  /**
   * The Day suffixes run from 1 to 7, unlike the 0 to 6 value fields of
   * AdapterRvSchedulingDataBinding.
   */
  @NonNull
  public final TextView tvSchedulingValue1Day1;

  @NonNull
  public final TextView tvSchedulingValue1Day2;

  @NonNull
  public final TextView tvSchedulingValue1Day3;

  @NonNull
  public final TextView tvSchedulingValue1Day4;

  @NonNull
  public final TextView tvSchedulingValue1Day5;

  @NonNull
  public final TextView tvSchedulingValue1Day6;

  @NonNull
  public final TextView tvSchedulingValue1Day7;

  @NonNull
  public final TextView tvSchedulingValue2Day1;

  @NonNull
  public final TextView tvSchedulingValue2Day2;

  @NonNull
  public final TextView tvSchedulingValue2Day3;

  @NonNull
  public final TextView tvSchedulingValue2Day4;

  @NonNull
  public final TextView tvSchedulingValue2Day5;

  @NonNull
  public final TextView tvSchedulingValue2Day6;

  @NonNull
  public final TextView tvSchedulingValue2Day7;

  /**
   * Lookups run in field order and stop at the first missing id. If several views are absent, the
   * exception names only the first one.
   */
  private AdapterRvSchedulingDataFcBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivSchedulingStatusDay1 = find(rootView, R.id.iv_scheduling_status_day1);
    ivSchedulingStatusDay2 = find(rootView, R.id.iv_scheduling_status_day2);
    ivSchedulingStatusDay3 = find(rootView, R.id.iv_scheduling_status_day3);
    ivSchedulingStatusDay4 = find(rootView, R.id.iv_scheduling_status_day4);
    ivSchedulingStatusDay5 = find(rootView, R.id.iv_scheduling_status_day5);
    ivSchedulingStatusDay6 = find(rootView, R.id.iv_scheduling_status_day6);
    ivSchedulingStatusDay7 = find(rootView, R.id.iv_scheduling_status_day7);
    layoutContainerDay6 = find(rootView, R.id.layout_container_day6);
    layoutContainerDay7 = find(rootView, R.id.layout_container_day7);
    tvSchedulingLabel = find(rootView, R.id.tv_scheduling_label);
    tvSchedulingUnit1 = find(rootView, R.id.tv_scheduling_unit1);
    tvSchedulingUnit2 = find(rootView, R.id.tv_scheduling_unit2);
    tvSchedulingValue1Day1 = find(rootView, R.id.tv_scheduling_value1_day1);
    tvSchedulingValue1Day2 = find(rootView, R.id.tv_scheduling_value1_day2);
    tvSchedulingValue1Day3 = find(rootView, R.id.tv_scheduling_value1_day3);
    tvSchedulingValue1Day4 = find(rootView, R.id.tv_scheduling_value1_day4);
    tvSchedulingValue1Day5 = find(rootView, R.id.tv_scheduling_value1_day5);
    tvSchedulingValue1Day6 = find(rootView, R.id.tv_scheduling_value1_day6);
    tvSchedulingValue1Day7 = find(rootView, R.id.tv_scheduling_value1_day7);
    tvSchedulingValue2Day1 = find(rootView, R.id.tv_scheduling_value2_day1);
    tvSchedulingValue2Day2 = find(rootView, R.id.tv_scheduling_value2_day2);
    tvSchedulingValue2Day3 = find(rootView, R.id.tv_scheduling_value2_day3);
    tvSchedulingValue2Day4 = find(rootView, R.id.tv_scheduling_value2_day4);
    tvSchedulingValue2Day5 = find(rootView, R.id.tv_scheduling_value2_day5);
    tvSchedulingValue2Day6 = find(rootView, R.id.tv_scheduling_value2_day6);
    tvSchedulingValue2Day7 = find(rootView, R.id.tv_scheduling_value2_day7);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRvSchedulingDataFcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters; the row is added
    // by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_rv_scheduling_data_fc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new AdapterRvSchedulingDataFcBinding((LinearLayout) root);
  }

  /**
   * Fails with the name of the first required view that the layout lacks.
   */
  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById searches rootView's children for the id and returns null when none
    // matches. That null becomes an exception here instead of being stored in a @NonNull field.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The resource name of the id is used so the message names the view instead of printing a
      // bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}

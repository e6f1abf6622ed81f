/*
 * Inflates one schedule row and looks up its label, unit and seven editable value fields by id,
 * throwing at once if any of them is missing. The inflated LinearLayout root is stored and
 * returned by getRoot.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

/**
 * View binding for adapter_rv_scheduling_data, one row of the schedule table: a label, a value
 * per day and the unit.
 */
public final class AdapterRvSchedulingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSchedulingLabel;

  @NonNull
  public final TextView tvSchedulingUnit;

  @NonNull
  public final EditText tvSchedulingValue0;

  @NonNull
  public final EditText tvSchedulingValue1;

  @NonNull
  public final EditText tvSchedulingValue2;

  @NonNull
  public final EditText tvSchedulingValue3;

  @NonNull
  public final EditText tvSchedulingValue4;

  @NonNull
  public final EditText tvSchedulingValue5;

  @NonNull
  public final EditText tvSchedulingValue6;

  /**
   * Private, so within this class inflate is the only caller. Each find call throws on an absent
   * id, so a finished binding has every field non-null.
   */
  private AdapterRvSchedulingDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvSchedulingLabel = find(rootView, R.id.tv_scheduling_label);
    tvSchedulingUnit = find(rootView, R.id.tv_scheduling_unit);
    tvSchedulingValue0 = find(rootView, R.id.tv_scheduling_value_0);
    tvSchedulingValue1 = find(rootView, R.id.tv_scheduling_value_1);
    tvSchedulingValue2 = find(rootView, R.id.tv_scheduling_value_2);
    tvSchedulingValue3 = find(rootView, R.id.tv_scheduling_value_3);
    tvSchedulingValue4 = find(rootView, R.id.tv_scheduling_value_4);
    tvSchedulingValue5 = find(rootView, R.id.tv_scheduling_value_5);
    tvSchedulingValue6 = find(rootView, R.id.tv_scheduling_value_6);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRvSchedulingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters; the view is
    // added by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.adapter_rv_scheduling_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a LinearLayout; any other root type throws ClassCastException
    // here.
    return new AdapterRvSchedulingDataBinding((LinearLayout) root);
  }

  /**
   * Fails with the name of the first required view that the layout lacks.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:type/name form so the message names
      // the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}

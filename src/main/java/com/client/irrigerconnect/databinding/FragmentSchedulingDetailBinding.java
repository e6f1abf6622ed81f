/*
 * Looks up every view of the scheduling detail screen once, at construction, and keeps them in
 * final fields; there is no data binding or model. inflate creates the LinearLayout root without
 * attaching it, adds it to the parent only on request, and then builds the binding. The
 * constructor calls find for each id, and an absent view aborts construction with a
 * NullPointerException, so a half-filled binding is never returned.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

/**
 * View binding for fragment_scheduling_detail: the equipment, field, start date and days
 * pickers, the schedule table with its date header, and the edit, cancel and save buttons.
 */
public final class FragmentSchedulingDetailBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the cast in inflate requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btEditCancel;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView ivSchedulingDaysIndicator;

  @NonNull
  public final ImageView ivSchedulingDetailBack;

  @NonNull
  public final ImageView ivSchedulingEquipmentsIndicator;

  @NonNull
  public final ImageView ivSchedulingFieldsIndicator;

  @NonNull
  public final ImageView ivSchedulingStartDateIndicator;

  @NonNull
  public final RecyclerView rvFragmentSchedulingItems;

  @NonNull
  public final TextView scheduleIrrigationExcessAlert;

  @NonNull
  public final Spinner spSchedulingDays;

  @NonNull
  public final Spinner spSchedulingEquipments;

  @NonNull
  public final Spinner spSchedulingFields;

  @NonNull
  public final Spinner spSchedulingStartDate;

  @NonNull
  public final TextView tvEquipmentType;

  /**
   * tvSchedulingDate0 to tvSchedulingDate6 are seven separate fields, not an array, so code that
   * fills them by index must map each number to its field itself.
   */
  @NonNull
  public final TextView tvSchedulingDate0;

  @NonNull
  public final TextView tvSchedulingDate1;

  @NonNull
  public final TextView tvSchedulingDate2;

  @NonNull
  public final TextView tvSchedulingDate3;

  @NonNull
  public final TextView tvSchedulingDate4;

  @NonNull
  public final TextView tvSchedulingDate5;

  @NonNull
  public final TextView tvSchedulingDate6;

  private FragmentSchedulingDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run in field order. When several views are absent, the error names bt_edit before
    // bt_edit_cancel, and so on.
    btEdit = find(rootView, R.id.bt_edit);
    btEditCancel = find(rootView, R.id.bt_edit_cancel);
    btSave = find(rootView, R.id.bt_save);
    ivSchedulingDaysIndicator = find(rootView, R.id.iv_scheduling_days_indicator);
    ivSchedulingDetailBack = find(rootView, R.id.iv_scheduling_detail_back);
    ivSchedulingEquipmentsIndicator = find(rootView, R.id.iv_scheduling_equipments_indicator);
    ivSchedulingFieldsIndicator = find(rootView, R.id.iv_scheduling_fields_indicator);
    ivSchedulingStartDateIndicator = find(rootView, R.id.iv_scheduling_start_date_indicator);
    rvFragmentSchedulingItems = find(rootView, R.id.rv_fragment_scheduling_items);
    scheduleIrrigationExcessAlert = find(rootView, R.id.schedule_irrigation_excess_alert);
    spSchedulingDays = find(rootView, R.id.sp_scheduling_days);
    spSchedulingEquipments = find(rootView, R.id.sp_scheduling_equipments);
    spSchedulingFields = find(rootView, R.id.sp_scheduling_fields);
    spSchedulingStartDate = find(rootView, R.id.sp_scheduling_start_date);
    tvEquipmentType = find(rootView, R.id.tv_equipment_type);
    tvSchedulingDate0 = find(rootView, R.id.tv_scheduling_date_0);
    tvSchedulingDate1 = find(rootView, R.id.tv_scheduling_date_1);
    tvSchedulingDate2 = find(rootView, R.id.tv_scheduling_date_2);
    tvSchedulingDate3 = find(rootView, R.id.tv_scheduling_date_3);
    tvSchedulingDate4 = find(rootView, R.id.tv_scheduling_date_4);
    tvSchedulingDate5 = find(rootView, R.id.tv_scheduling_date_5);
    tvSchedulingDate6 = find(rootView, R.id.tv_scheduling_date_6);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call.
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the layout root itself rather
    // than the parent; the parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_scheduling_detail, parent, false);
    if (attachToParent) {
      // Adding the view after inflation matches inflating straight into the parent, while root
      // stays the layout's own top view.
      parent.addView(root);
    }
    return new FragmentSchedulingDetailBinding((LinearLayout) root);
  }

  /**
   * Fails with the name of the first required view that the layout lacks.
   */
  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById searches the root's descendants for the id and yields null when none
    // matches.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Turns the id into its full resource name, for example package:id/sp_scheduling_days, to
      // make the message readable.
      String missingId = rootView.getResources().getResourceName(id);
      // Because this is thrown from the constructor, inflate fails instead of returning a binding
      // with a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}

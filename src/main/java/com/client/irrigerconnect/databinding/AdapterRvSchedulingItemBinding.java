/*
 * Inflates one equipment card of the scheduling list and looks up its detail icon, name and type
 * texts, and the LinearLayout meant to hold its field rows. Construction throws if any of the four
 * is missing.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

/**
 * View binding for adapter_rv_scheduling_item, one equipment of the scheduling list with a row
 * for each of its fields.
 */
public final class AdapterRvSchedulingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSchedulingDetail;

  /**
   * This binding only looks up the container; nothing here adds children to it.
   */
  @NonNull
  public final LinearLayout layoutFieldsContainer;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvEquipmentType;

  private AdapterRvSchedulingItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivSchedulingDetail = find(rootView, R.id.iv_scheduling_detail);
    layoutFieldsContainer = find(rootView, R.id.layout_fields_container);
    tvEquipmentName = find(rootView, R.id.tv_equipment_name);
    tvEquipmentType = find(rootView, R.id.tv_equipment_type);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRvSchedulingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The row is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_rv_scheduling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new AdapterRvSchedulingItemBinding((LinearLayout) root);
  }

  /**
   * Fails with the name of the first required view that the layout lacks.
   */
  private static <T extends View> T find(View rootView, int id) {
    // A null result means the id is absent from this layout; it is turned into an exception naming
    // that id.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}

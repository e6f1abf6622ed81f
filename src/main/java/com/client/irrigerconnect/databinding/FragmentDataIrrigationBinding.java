/*
 * Gives typed access to the fragment_data_irrigation layout: its CoordinatorLayout root plus a
 * ConstraintLayout, a floating action button and a RecyclerView, each of them required. Both
 * inflate overloads end in bind. bind searches the root for the three IDs one after another and
 * builds the object only once all three are present; otherwise it throws with the absent view's
 * resource name.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDataIrrigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clDataIrrigation;

  @NonNull
  public final FloatingActionButton fabDataIrrigationSave;

  @NonNull
  public final RecyclerView rvDataIrrigationFields;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private FragmentDataIrrigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clDataIrrigation,
      @NonNull FloatingActionButton fabDataIrrigationSave,
      @NonNull RecyclerView rvDataIrrigationFields) {
    this.rootView = rootView;
    this.clDataIrrigation = clDataIrrigation;
    this.fabDataIrrigationSave = fabDataIrrigationSave;
    this.rvDataIrrigationFields = rvDataIrrigationFields;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataIrrigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataIrrigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root. With true it
    // would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_data_irrigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataIrrigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cl_data_irrigation;
      ConstraintLayout clDataIrrigation = ViewBindings.findChildViewById(rootView, id);
      if (clDataIrrigation == null) {
        break missingId;
      }

      id = R.id.fab_data_irrigation_save;
      FloatingActionButton fabDataIrrigationSave = ViewBindings.findChildViewById(rootView, id);
      if (fabDataIrrigationSave == null) {
        break missingId;
      }

      id = R.id.rv_data_irrigation_fields;
      RecyclerView rvDataIrrigationFields = ViewBindings.findChildViewById(rootView, id);
      if (rvDataIrrigationFields == null) {
        break missingId;
      }

      return new FragmentDataIrrigationBinding((CoordinatorLayout) rootView, clDataIrrigation,
          fabDataIrrigationSave, rvDataIrrigationFields);
    }
    // Reached only through a break, so id is the ID whose lookup just returned null. For example,
    // a missing rv_data_irrigation_fields reaches here after the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

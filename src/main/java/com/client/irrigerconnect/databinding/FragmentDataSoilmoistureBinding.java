/*
 * Binds the fragment_data_soilmoisture layout, rooted in a CoordinatorLayout, to a
 * ConstraintLayout, a floating action button and a RecyclerView. Callers inflate through either
 * overload or call bind on a root they already have. Both paths end in one lookup pass that either
 * yields a binding with all three views or throws, so code using the fields never needs to check
 * them for null.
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

public final class FragmentDataSoilmoistureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clDataSoilmoisture;

  @NonNull
  public final FloatingActionButton fabDataSoilmoistureSave;

  @NonNull
  public final RecyclerView rvDataSoilmoistureFields;

  private FragmentDataSoilmoistureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clDataSoilmoisture,
      @NonNull FloatingActionButton fabDataSoilmoistureSave,
      @NonNull RecyclerView rvDataSoilmoistureFields) {
    this.rootView = rootView;
    this.clDataSoilmoisture = clDataSoilmoisture;
    this.fabDataSoilmoistureSave = fabDataSoilmoistureSave;
    this.rvDataSoilmoistureFields = rvDataSoilmoistureFields;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact view bind received, narrowed to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDataSoilmoistureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSoilmoistureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that match that
    // parent; passing null there skips that step.
    View root = inflater.inflate(R.layout.fragment_data_soilmoisture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSoilmoistureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups stop at the first null. If fab_data_soilmoisture_save is missing, id keeps that ID,
    // rv_data_soilmoisture_fields is not searched, and the throw below names the button.
    missingId: {
      id = R.id.cl_data_soilmoisture;
      ConstraintLayout clDataSoilmoisture = ViewBindings.findChildViewById(rootView, id);
      if (clDataSoilmoisture == null) {
        break missingId;
      }

      id = R.id.fab_data_soilmoisture_save;
      FloatingActionButton fabDataSoilmoistureSave = ViewBindings.findChildViewById(rootView, id);
      if (fabDataSoilmoistureSave == null) {
        break missingId;
      }

      id = R.id.rv_data_soilmoisture_fields;
      RecyclerView rvDataSoilmoistureFields = ViewBindings.findChildViewById(rootView, id);
      if (rvDataSoilmoistureFields == null) {
        break missingId;
      }

      return new FragmentDataSoilmoistureBinding((CoordinatorLayout) rootView, clDataSoilmoisture,
          fabDataSoilmoistureSave, rvDataSoilmoistureFields);
    }
    // Turns the ID into its resource name, so the exception text reads, for instance,
    // package:id/cl_data_soilmoisture instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

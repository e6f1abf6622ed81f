/*
 * Binds the fragment_data_flags layout, rooted in a CoordinatorLayout, to a ConstraintLayout, a
 * floating action button and a RecyclerView. Inflation and binding are separate steps joined by
 * inflate, which forwards its root to bind. bind resolves the three children by ID and throws
 * before construction if any is absent, so no half-filled binding can exist.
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

public final class FragmentDataFlagsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clDataFlag;

  @NonNull
  public final FloatingActionButton fabDataFlagSave;

  @NonNull
  public final RecyclerView rvDataFlagFields;

  private FragmentDataFlagsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clDataFlag, @NonNull FloatingActionButton fabDataFlagSave,
      @NonNull RecyclerView rvDataFlagFields) {
    this.rootView = rootView;
    this.clDataFlag = clDataFlag;
    this.fabDataFlagSave = fabDataFlagSave;
    this.rvDataFlagFields = rvDataFlagFields;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, addView below
    // puts the root at the end of the parent's children.
    View root = inflater.inflate(R.layout.fragment_data_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataFlagsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Order matters only for reporting: with two views missing, say cl_data_flag and
    // rv_data_flag_fields, the message names cl_data_flag, the first one checked.
    missingId: {
      id = R.id.cl_data_flag;
      ConstraintLayout clDataFlag = ViewBindings.findChildViewById(rootView, id);
      if (clDataFlag == null) {
        break missingId;
      }

      id = R.id.fab_data_flag_save;
      FloatingActionButton fabDataFlagSave = ViewBindings.findChildViewById(rootView, id);
      if (fabDataFlagSave == null) {
        break missingId;
      }

      id = R.id.rv_data_flag_fields;
      RecyclerView rvDataFlagFields = ViewBindings.findChildViewById(rootView, id);
      if (rvDataFlagFields == null) {
        break missingId;
      }

      // The unchecked cast means bind expects the layout root itself, not a child or wrapper of
      // it.
      return new FragmentDataFlagsBinding((CoordinatorLayout) rootView, clDataFlag, fabDataFlagSave,
          rvDataFlagFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

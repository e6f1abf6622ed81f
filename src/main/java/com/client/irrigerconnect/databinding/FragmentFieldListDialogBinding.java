/*
 * Binds a layout whose root is itself the RecyclerView: inflate builds it from
 * fragment_field_list_dialog, and bind casts the root instead of searching children, so rootView
 * and list are the same object.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.client.irrigerconnect.R;

public final class FragmentFieldListDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Identical to getRoot(); it is kept as a named field for callers that set an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentFieldListDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_field_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldListDialogBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null root fails here with a named message instead of
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentFieldListDialogBinding((RecyclerView) rootView, list);
  }
}

/*
 * Binds a list-row layout made of a single TextView: inflate builds it from
 * fragment_field_list_dialog_item, and bind casts the root directly, so rootView and text are the
 * same object.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.client.irrigerconnect.R;

public final class FragmentFieldListDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as getRoot(), named for setting each row's text.
   */
  @NonNull
  public final TextView text;

  private FragmentFieldListDialogItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand, so the row itself is returned and not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_field_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldListDialogItemBinding bind(@NonNull View rootView) {
    // Checked explicitly so that a null view fails with a message instead of yielding a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView text = (TextView) rootView;

    return new FragmentFieldListDialogItemBinding((TextView) rootView, text);
  }
}

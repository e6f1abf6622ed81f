/*
 * Binds a layout whose root is a FrameLayout and which has no child views with ids, so the binding
 * holds only the root; inflate builds it from fragment_indicators and bind wraps the result.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.client.irrigerconnect.R;

/**
 * With no named children, callers that need content inside the frame must add or find it
 * themselves.
 */
public final class FragmentIndicatorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentIndicatorsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the FrameLayout is returned and not the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorsBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, failing early with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentIndicatorsBinding((FrameLayout) rootView);
  }
}

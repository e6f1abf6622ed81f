package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for view_sort_irrigation, the sort-by spinner that the decision and
 * irrigation forecast lists include. Its callers only need its root.
 */
public final class ViewSortIrrigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSortIrrigationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortIrrigationBinding bind(@NonNull View rootView) {
    return new ViewSortIrrigationBinding(rootView);
  }
}

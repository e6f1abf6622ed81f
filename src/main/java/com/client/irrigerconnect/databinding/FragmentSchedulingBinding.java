/*
 * Binds the fragment_scheduling layout, whose top view is a ConstraintLayout. Both inflate
 * overloads produce the view tree and pass its top view to bind. bind finds five child views in
 * order (a button, a TextInputEditText, a nested ConstraintLayout, a RecyclerView and a text view)
 * and passes them to the private constructor, so every public field of a returned binding is set.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSchedulingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRegister;

  @NonNull
  public final TextInputEditText etSchedulingSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rvFragmentSchedulingItems;

  @NonNull
  public final AppCompatTextView tvScheduleTitle;

  /**
   * Stores the views as bind found them, with no checks of its own.
   */
  private FragmentSchedulingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRegister, @NonNull TextInputEditText etSchedulingSearch,
      @NonNull ConstraintLayout layoutSearch, @NonNull RecyclerView rvFragmentSchedulingItems,
      @NonNull AppCompatTextView tvScheduleTitle) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.etSchedulingSearch = etSchedulingSearch;
    this.layoutSearch = layoutSearch;
    this.rvFragmentSchedulingItems = rvFragmentSchedulingItems;
    this.tvScheduleTitle = tvScheduleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView so bind receives the layout's top view; parent must
    // be non-null when attachToParent is true, and a view added there stays even if bind then
    // throws.
    View root = inflater.inflate(R.layout.fragment_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast, which runs only after all five
   * children are found.
   */
  @NonNull
  public static FragmentSchedulingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is set before each lookup, so on a break it names the missing view; only the first
    // missing view in the order below is reported.
    missingId: {
      id = R.id.bt_register;
      AppCompatButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      // Example: if et_scheduling_search is missing, id stays R.id.et_scheduling_search, and
      // layout_search and the views after it are never searched.
      id = R.id.et_scheduling_search;
      TextInputEditText etSchedulingSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSchedulingSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // layoutSearch is matched by ID alone among the descendants of rootView, so it is found even
      // though it has the same type as the root.
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_fragment_scheduling_items;
      RecyclerView rvFragmentSchedulingItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentSchedulingItems == null) {
        break missingId;
      }

      id = R.id.tv_schedule_title;
      AppCompatTextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      return new FragmentSchedulingBinding((ConstraintLayout) rootView, btRegister,
          etSchedulingSearch, layoutSearch, rvFragmentSchedulingItems, tvScheduleTitle);
    }
    // The message carries the full resource name, so a failure ending in id/tv_schedule_title
    // points straight at the title view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

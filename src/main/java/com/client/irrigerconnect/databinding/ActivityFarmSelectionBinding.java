/*
 * Wraps the inflated farm selection layout, exposing its search field and surrounding input
 * layout, a spinner with its indicator image, and the farm list as typed fields. Both inflate
 * overloads end in bind, which requires all five views by id, checks them in a fixed order, and
 * builds the object around the ConstraintLayout root. No lookup result is cached beyond these
 * fields, and getRoot returns the same root for display.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityFarmSelectionBinding implements ViewBinding {
  /**
   * Inflated root, set once and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text field inside tilFarmSearch; both are looked up separately by their own ids.
   */
  @NonNull
  public final TextInputEditText etFarmSearch;

  /**
   * Image under the iv_indicator_spinner id, kept alongside the spinner.
   */
  @NonNull
  public final AppCompatImageView ivIndicatorSpinner;

  /**
   * List view that the farms are displayed in.
   */
  @NonNull
  public final RecyclerView rvFarms;

  /**
   * Spinner held under the sp_client_countries id.
   */
  @NonNull
  public final Spinner spClientCountries;

  @NonNull
  public final TextInputLayout tilFarmSearch;

  private ActivityFarmSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etFarmSearch, @NonNull AppCompatImageView ivIndicatorSpinner,
      @NonNull RecyclerView rvFarms, @NonNull Spinner spClientCountries,
      @NonNull TextInputLayout tilFarmSearch) {
    this.rootView = rootView;
    this.etFarmSearch = etFarmSearch;
    this.ivIndicatorSpinner = ivIndicatorSpinner;
    this.rvFarms = rvFarms;
    this.spClientCountries = spClientCountries;
    this.tilFarmSearch = tilFarmSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new view is returned; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_farm_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in constructor-argument order; for example, if both the list and the spinner are
    // missing, only the list's id is reported because its lookup comes first.
    missingId: {
      id = R.id.et_farm_search;
      // The lookup is assigned straight to the declared type, so a view of another class under
      // this id fails with a ClassCastException rather than a missing-view error.
      TextInputEditText etFarmSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFarmSearch == null) {
        break missingId;
      }

      id = R.id.iv_indicator_spinner;
      AppCompatImageView ivIndicatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorSpinner == null) {
        break missingId;
      }

      id = R.id.rv_farms;
      RecyclerView rvFarms = ViewBindings.findChildViewById(rootView, id);
      if (rvFarms == null) {
        break missingId;
      }

      id = R.id.sp_client_countries;
      Spinner spClientCountries = ViewBindings.findChildViewById(rootView, id);
      if (spClientCountries == null) {
        break missingId;
      }

      id = R.id.til_farm_search;
      TextInputLayout tilFarmSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilFarmSearch == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityFarmSelectionBinding((ConstraintLayout) rootView, etFarmSearch,
          ivIndicatorSpinner, rvFarms, spClientCountries, tilFarmSearch);
    }
    // Turns the failing id into its resource name, such as one ending in til_farm_search, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

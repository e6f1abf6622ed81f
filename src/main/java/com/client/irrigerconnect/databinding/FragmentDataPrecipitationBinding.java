/*
 * Binds the fragment_data_precipitation layout, rooted in a CoordinatorLayout, to five required
 * views, among them a CircleCheckBox from com.uniquestudio.library beside a text view, a
 * ConstraintLayout, a floating action button and a RecyclerView. The inflate overloads produce the
 * view tree and pass its root to bind, and bind may equally be given a root inflated elsewhere. It
 * looks up each child by ID and calls the private constructor only when all five were found.
 * Fields are final and public, so callers reach the views directly without further lookups.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.uniquestudio.library.CircleCheckBox;

public final class FragmentDataPrecipitationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the library's CircleCheckBox, so the view declared under this ID must be that class
   * or a subclass. findChildViewById returns it through a generic type, so a mismatch surfaces as
   * a ClassCastException in bind.
   */
  @NonNull
  public final CircleCheckBox ccbDataPrecipitationReplicateValue;

  @NonNull
  public final ConstraintLayout clDataPrecipitation;

  @NonNull
  public final FloatingActionButton fabDataPrecipitationSave;

  @NonNull
  public final RecyclerView rvDataPrecipitationFields;

  @NonNull
  public final AppCompatTextView tvDataPrecipitationReplicateValueText;

  private FragmentDataPrecipitationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleCheckBox ccbDataPrecipitationReplicateValue,
      @NonNull ConstraintLayout clDataPrecipitation,
      @NonNull FloatingActionButton fabDataPrecipitationSave,
      @NonNull RecyclerView rvDataPrecipitationFields,
      @NonNull AppCompatTextView tvDataPrecipitationReplicateValueText) {
    this.rootView = rootView;
    this.ccbDataPrecipitationReplicateValue = ccbDataPrecipitationReplicateValue;
    this.clDataPrecipitation = clDataPrecipitation;
    this.fabDataPrecipitationSave = fabDataPrecipitationSave;
    this.rvDataPrecipitationFields = rvDataPrecipitationFields;
    this.tvDataPrecipitationReplicateValueText = tvDataPrecipitationReplicateValueText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent supplies layout params for the root; a null parent, as from the
    // one-argument overload, inflates the root without parent-derived layout params.
    View root = inflater.inflate(R.layout.fragment_data_precipitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPrecipitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The checkbox is looked up first, before the container, so if both are absent the error names
    // ccb_data_precipitation_replicate_value.
    missingId: {
      id = R.id.ccb_data_precipitation_replicate_value;
      CircleCheckBox ccbDataPrecipitationReplicateValue = ViewBindings.findChildViewById(rootView, id);
      if (ccbDataPrecipitationReplicateValue == null) {
        break missingId;
      }

      id = R.id.cl_data_precipitation;
      ConstraintLayout clDataPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (clDataPrecipitation == null) {
        break missingId;
      }

      id = R.id.fab_data_precipitation_save;
      FloatingActionButton fabDataPrecipitationSave = ViewBindings.findChildViewById(rootView, id);
      if (fabDataPrecipitationSave == null) {
        break missingId;
      }

      id = R.id.rv_data_precipitation_fields;
      RecyclerView rvDataPrecipitationFields = ViewBindings.findChildViewById(rootView, id);
      if (rvDataPrecipitationFields == null) {
        break missingId;
      }

      id = R.id.tv_data_precipitation_replicate_value_text;
      AppCompatTextView tvDataPrecipitationReplicateValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPrecipitationReplicateValueText == null) {
        break missingId;
      }

      return new FragmentDataPrecipitationBinding((CoordinatorLayout) rootView,
          ccbDataPrecipitationReplicateValue, clDataPrecipitation, fabDataPrecipitationSave,
          rvDataPrecipitationFields, tvDataPrecipitationReplicateValueText);
    }
    // Wrapped in NullPointerException, the same unchecked type whichever of the five views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

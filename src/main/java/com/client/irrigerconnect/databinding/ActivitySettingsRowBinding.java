/*
 * Holds the icon and title views of one settings row under a ConstraintLayout root. inflate loads
 * the row layout and optionally attaches it, and bind looks up both children by id, throwing with
 * the first absent id if either is missing.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class ActivitySettingsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSettingsRowIcon;

  @NonNull
  public final AppCompatTextView tvSettingsRowTitle;

  private ActivitySettingsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSettingsRowIcon,
      @NonNull AppCompatTextView tvSettingsRowTitle) {
    this.rootView = rootView;
    this.ivSettingsRowIcon = ivSettingsRowIcon;
    this.tvSettingsRowTitle = tvSettingsRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand when attachToParent is true; parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsRowBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so the exception after this block names exactly the view
    // that was missing.
    missingId: {
      id = R.id.iv_settings_row_icon;
      AppCompatImageView ivSettingsRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsRowIcon == null) {
        break missingId;
      }

      id = R.id.tv_settings_row_title;
      AppCompatTextView tvSettingsRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsRowTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivitySettingsRowBinding((ConstraintLayout) rootView, ivSettingsRowIcon,
          tvSettingsRowTitle);
    }
    // The numeric id is turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

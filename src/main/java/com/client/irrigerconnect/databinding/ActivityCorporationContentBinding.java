/*
 * Binds the activity_corporation_content layout. inflate builds the tree, and bind finds the app
 * bar include, the bottom navigation, the fragment container, the spinner indicator image and the
 * farms text view by ID, wrapping the include in AppbarBinding. A binding is returned only when
 * every view was found; otherwise the first missing ID in lookup order is named in a
 * NullPointerException. Its fields mirror ActivityClientAppbarScreenBinding, apart from the app
 * bar and farms text view IDs.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityCorporationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an AppbarBinding, so the included layout's children are reached through it rather than
   * through a bare View.
   */
  @NonNull
  public final AppbarBinding activityCorporationAppbarlayout;

  @NonNull
  public final BottomNavigationView bnvBottomTabs;

  /**
   * Looked up by the same content_fragment ID that the client app bar screen binding uses.
   */
  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final AppCompatImageView ivFarmIndicatorSpinner;

  @NonNull
  public final AppCompatTextView tvActivityCorporationFarms;

  private ActivityCorporationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding activityCorporationAppbarlayout,
      @NonNull BottomNavigationView bnvBottomTabs, @NonNull FrameLayout contentFragment,
      @NonNull AppCompatImageView ivFarmIndicatorSpinner,
      @NonNull AppCompatTextView tvActivityCorporationFarms) {
    this.rootView = rootView;
    this.activityCorporationAppbarlayout = activityCorporationAppbarlayout;
    this.bnvBottomTabs = bnvBottomTabs;
    this.contentFragment = contentFragment;
    this.ivFarmIndicatorSpinner = ivFarmIndicatorSpinner;
    this.tvActivityCorporationFarms = tvActivityCorporationFarms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent's layout params still apply, then calls addView
    // itself; the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_corporation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporationContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup, so only the first missing view in this order is
    // reported; if both bnv_bottom_tabs and content_fragment are absent, only bnv_bottom_tabs is
    // named.
    missingId: {
      id = R.id.activity_corporation_appbarlayout;
      View activityCorporationAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCorporationAppbarlayout == null) {
        break missingId;
      }
      // The nested bind of the included layout runs before the remaining lookups here.
      AppbarBinding binding_activityCorporationAppbarlayout = AppbarBinding.bind(activityCorporationAppbarlayout);

      id = R.id.bnv_bottom_tabs;
      BottomNavigationView bnvBottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bnvBottomTabs == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.iv_farm_indicator_spinner;
      AppCompatImageView ivFarmIndicatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmIndicatorSpinner == null) {
        break missingId;
      }

      id = R.id.tv_activity_corporation_farms;
      AppCompatTextView tvActivityCorporationFarms = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCorporationFarms == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCorporationContentBinding((ConstraintLayout) rootView,
          binding_activityCorporationAppbarlayout, bnvBottomTabs, contentFragment,
          ivFarmIndicatorSpinner, tvActivityCorporationFarms);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

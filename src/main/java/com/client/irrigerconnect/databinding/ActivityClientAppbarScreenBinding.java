/*
 * Binds the views of the activity_client_appbar_screen layout. inflate creates the view tree and
 * hands it to bind, which finds each required child by ID, binds the included app bar through
 * AppbarBinding, and keeps the results in final public fields. Callers either inflate a new tree
 * or call bind on an existing root. In both cases a missing child stops the lookup and raises an
 * exception naming that ID, so a returned binding always holds every view.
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

public final class ActivityClientAppbarScreenBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included app bar layout rather than the raw view, so that layout's
   * own children are reachable through it.
   */
  @NonNull
  public final AppbarBinding activityClientAppbarlayout;

  @NonNull
  public final BottomNavigationView bnvBottomTabs;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final AppCompatImageView ivFarmIndicatorSpinner;

  @NonNull
  public final AppCompatTextView tvActivityClientFarms;

  private ActivityClientAppbarScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding activityClientAppbarlayout,
      @NonNull BottomNavigationView bnvBottomTabs, @NonNull FrameLayout contentFragment,
      @NonNull AppCompatImageView ivFarmIndicatorSpinner,
      @NonNull AppCompatTextView tvActivityClientFarms) {
    this.rootView = rootView;
    this.activityClientAppbarlayout = activityClientAppbarlayout;
    this.bnvBottomTabs = bnvBottomTabs;
    this.contentFragment = contentFragment;
    this.ivFarmIndicatorSpinner = ivFarmIndicatorSpinner;
    this.tvActivityClientFarms = tvActivityClientFarms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientAppbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientAppbarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // root by hand; passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_client_appbar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientAppbarScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the code below with id still holding the lookup that
    // failed; because the lookups run in this order, only the first missing view is reported.
    missingId: {
      id = R.id.activity_client_appbarlayout;
      View activityClientAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (activityClientAppbarlayout == null) {
        break missingId;
      }
      // The included root is bound here, before the remaining lookups.
      AppbarBinding binding_activityClientAppbarlayout = AppbarBinding.bind(activityClientAppbarlayout);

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

      id = R.id.tv_activity_client_farms;
      AppCompatTextView tvActivityClientFarms = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClientFarms == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of
      // returning a binding.
      return new ActivityClientAppbarScreenBinding((ConstraintLayout) rootView,
          binding_activityClientAppbarlayout, bnvBottomTabs, contentFragment,
          ivFarmIndicatorSpinner, tvActivityClientFarms);
    }
    // Turns the numeric ID into its resource name, for example the bnv_bottom_tabs entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated decision management graphic layout, giving typed access to its app bar
 * include and the frame that hosts the graphic. Both inflate overloads end in bind, which resolves
 * every required child by id, turns the app bar include into a nested binding, and builds the
 * object. getRoot then hands out the same root for display.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class ActivityDecisionManagementGraphicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, fixed at construction and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding activityDecisionManagementGraphicAppbarlayout;

  /**
   * Frame that the management graphic is placed in.
   */
  @NonNull
  public final FrameLayout flManagementGraphic;

  private ActivityDecisionManagementGraphicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding activityDecisionManagementGraphicAppbarlayout,
      @NonNull FrameLayout flManagementGraphic) {
    this.rootView = rootView;
    this.activityDecisionManagementGraphicAppbarlayout = activityDecisionManagementGraphicAppbarlayout;
    this.flManagementGraphic = flManagementGraphic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecisionManagementGraphicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecisionManagementGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new view, not the parent; the parent is still passed
    // so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_decision_management_graphic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecisionManagementGraphicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order; the first null breaks out with id left on that view, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.activity_decision_management_graphic_appbarlayout;
      View activityDecisionManagementGraphicAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDecisionManagementGraphicAppbarlayout == null) {
        break missingId;
      }
      // The include's root view is turned into its own AppbarBinding, and only that nested binding
      // is stored.
      AppbarBinding binding_activityDecisionManagementGraphicAppbarlayout = AppbarBinding.bind(activityDecisionManagementGraphicAppbarlayout);

      id = R.id.fl_management_graphic;
      FrameLayout flManagementGraphic = ViewBindings.findChildViewById(rootView, id);
      if (flManagementGraphic == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityDecisionManagementGraphicBinding((ConstraintLayout) rootView,
          binding_activityDecisionManagementGraphicAppbarlayout, flManagementGraphic);
    }
    // The resource name, ending for example in fl_management_graphic, makes the message say which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

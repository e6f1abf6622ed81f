/*
 * Wraps the inflated decision sensors layout and exposes its app bar include and graphic frame as
 * typed fields. Both inflate overloads end in bind, which looks up each required child by id,
 * turns the app bar include into its own nested binding, and builds the object. getRoot returns
 * that same root view to whoever places it on screen.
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

public final class ActivityDecisionGraphicSensorsBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and never replaced after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding activityDecisionGraphicSensorsAppbarlayout;

  /**
   * Frame that the decision sensors graphic is hosted in.
   */
  @NonNull
  public final FrameLayout flGraphicSensors;

  private ActivityDecisionGraphicSensorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding activityDecisionGraphicSensorsAppbarlayout,
      @NonNull FrameLayout flGraphicSensors) {
    this.rootView = rootView;
    this.activityDecisionGraphicSensorsAppbarlayout = activityDecisionGraphicSensorsAppbarlayout;
    this.flGraphicSensors = flGraphicSensors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecisionGraphicSensorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecisionGraphicSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself rather than the parent, while the parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_decision_graphic_sensors, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecisionGraphicSensorsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the view being searched, so
    // the code after the block reports exactly that view.
    missingId: {
      id = R.id.activity_decision_graphic_sensors_appbarlayout;
      View activityDecisionGraphicSensorsAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDecisionGraphicSensorsAppbarlayout == null) {
        break missingId;
      }
      // The include's root view is handed to AppbarBinding.bind, and only the resulting nested
      // binding is stored.
      AppbarBinding binding_activityDecisionGraphicSensorsAppbarlayout = AppbarBinding.bind(activityDecisionGraphicSensorsAppbarlayout);

      id = R.id.fl_graphic_sensors;
      FrameLayout flGraphicSensors = ViewBindings.findChildViewById(rootView, id);
      if (flGraphicSensors == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDecisionGraphicSensorsBinding((ConstraintLayout) rootView,
          binding_activityDecisionGraphicSensorsAppbarlayout, flGraphicSensors);
    }
    // Converts the numeric id into its resource name, so a missing frame is reported by a name
    // ending in fl_graphic_sensors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated root zone graphic layout, exposing its app bar include and graphic frame as
 * typed fields. Both inflate overloads end in bind, which locates each required child by id, wraps
 * the app bar include in its own binding, and builds the object. getRoot returns that root for
 * display.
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

public final class ActivityDecisionRootZoneGraphicBinding implements ViewBinding {
  /**
   * Inflated layout root, set once and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding activityDecisaoGraphicRootzoneAppbarlayout;

  /**
   * Frame that holds the root zone graphic.
   */
  @NonNull
  public final FrameLayout flGraficoRootzone;

  private ActivityDecisionRootZoneGraphicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding activityDecisaoGraphicRootzoneAppbarlayout,
      @NonNull FrameLayout flGraficoRootzone) {
    this.rootView = rootView;
    this.activityDecisaoGraphicRootzoneAppbarlayout = activityDecisaoGraphicRootzoneAppbarlayout;
    this.flGraficoRootzone = flGraficoRootzone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecisionRootZoneGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecisionRootZoneGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new view because attaching is false; the parent only contributes layout
    // params here.
    View root = inflater.inflate(R.layout.activity_decision_root_zone_graphic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecisionRootZoneGraphicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out leaves id on the view that was not found, which the message after the block
    // then names.
    missingId: {
      id = R.id.activity_decisao_graphic_rootzone_appbarlayout;
      View activityDecisaoGraphicRootzoneAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDecisaoGraphicRootzoneAppbarlayout == null) {
        break missingId;
      }
      // The found include root is passed to AppbarBinding.bind, and only that nested binding is
      // kept.
      AppbarBinding binding_activityDecisaoGraphicRootzoneAppbarlayout = AppbarBinding.bind(activityDecisaoGraphicRootzoneAppbarlayout);

      id = R.id.fl_grafico_rootzone;
      FrameLayout flGraficoRootzone = ViewBindings.findChildViewById(rootView, id);
      if (flGraficoRootzone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDecisionRootZoneGraphicBinding((ConstraintLayout) rootView,
          binding_activityDecisaoGraphicRootzoneAppbarlayout, flGraficoRootzone);
    }
    // Reports the id by resource name, for instance one ending in fl_grafico_rootzone when the
    // frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

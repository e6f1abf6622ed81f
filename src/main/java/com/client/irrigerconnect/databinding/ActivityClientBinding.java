/*
 * Binds the activity_client layout, whose root is a DrawerLayout holding a navigation view and the
 * included app bar screen. bind first hands the included view to
 * ActivityClientAppbarScreenBinding.bind, so that nested binding checks its own children before
 * this one looks for the navigation view. Any missing ID ends in an exception that names it.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityClientBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ActivityClientAppbarScreenBinding clientAppbarScreen;

  /**
   * The same object as rootView; the layout's root is itself the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayoutClient;

  @NonNull
  public final NavigationView navViewClient;

  private ActivityClientBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivityClientAppbarScreenBinding clientAppbarScreen,
      @NonNull DrawerLayout drawerLayoutClient, @NonNull NavigationView navViewClient) {
    this.rootView = rootView;
    this.clientAppbarScreen = clientAppbarScreen;
    this.drawerLayoutClient = drawerLayoutClient;
    this.navViewClient = navViewClient;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflation, and only when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.client_appbar_screen;
      View clientAppbarScreen = ViewBindings.findChildViewById(rootView, id);
      if (clientAppbarScreen == null) {
        break missingId;
      }
      // Runs before the nav_view_client lookup, so a view missing inside the included layout is
      // reported by the nested bind rather than here.
      ActivityClientAppbarScreenBinding binding_clientAppbarScreen = ActivityClientAppbarScreenBinding.bind(clientAppbarScreen);

      // No lookup is needed; the cast fails with ClassCastException if the layout's root is not a
      // DrawerLayout.
      DrawerLayout drawerLayoutClient = (DrawerLayout) rootView;

      id = R.id.nav_view_client;
      NavigationView navViewClient = ViewBindings.findChildViewById(rootView, id);
      if (navViewClient == null) {
        break missingId;
      }

      return new ActivityClientBinding((DrawerLayout) rootView, binding_clientAppbarScreen,
          drawerLayoutClient, navViewClient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

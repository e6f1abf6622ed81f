/*
 * Binds the activity_corporation layout. Its DrawerLayout root is both the returned root and the
 * drawer field, and it holds one required navigation view found by ID. bind returns a complete
 * binding or throws, naming the missing ID.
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

public final class ActivityCorporationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, exposed under the drawer's name.
   */
  @NonNull
  public final DrawerLayout drawerLayoutCorporation;

  @NonNull
  public final NavigationView navViewCorporation;

  private ActivityCorporationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutCorporation, @NonNull NavigationView navViewCorporation) {
    this.rootView = rootView;
    this.drawerLayoutCorporation = drawerLayoutCorporation;
    this.navViewCorporation = navViewCorporation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_corporation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    DrawerLayout drawerLayoutCorporation = (DrawerLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a DrawerLayout fails with
    // ClassCastException even when the navigation view is present.
    int id;
    // There is only one lookup, so a failure here always reports nav_view_corporation.
    missingId: {
      id = R.id.nav_view_corporation;
      NavigationView navViewCorporation = ViewBindings.findChildViewById(rootView, id);
      if (navViewCorporation == null) {
        break missingId;
      }

      return new ActivityCorporationBinding((DrawerLayout) rootView, drawerLayoutCorporation,
          navViewCorporation);
    }
    // The resource name of the failed ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

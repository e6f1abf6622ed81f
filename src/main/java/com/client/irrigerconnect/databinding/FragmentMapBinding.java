/*
 * Binds the fragment_map layout, whose top view is a CoordinatorLayout holding a MapView. inflate
 * builds the view tree and calls bind, which reuses the top view itself as the coordinator field
 * and looks up only the map by ID before building the binding through the private constructor.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.gms.maps.MapView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, since bind casts the top view itself into this field.
   */
  @NonNull
  public final CoordinatorLayout fragmentMapaCoordinator;

  @NonNull
  public final MapView mvMapaMap;

  private FragmentMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentMapaCoordinator, @NonNull MapView mvMapaMap) {
    this.rootView = rootView;
    this.fragmentMapaCoordinator = fragmentMapaCoordinator;
    this.mvMapaMap = mvMapaMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches through addView, so bind always gets the layout's
    // top view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The root view itself is the coordinator; only the map is looked up among its children.
    CoordinatorLayout fragmentMapaCoordinator = (CoordinatorLayout) rootView;

    // Example: if mv_mapa_map is absent, id still holds its ID after the break and the message
    // names it; a top view that is not a CoordinatorLayout already failed the cast above.
    int id;
    missingId: {
      id = R.id.mv_mapa_map;
      MapView mvMapaMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMapaMap == null) {
        break missingId;
      }

      return new FragmentMapBinding((CoordinatorLayout) rootView, fragmentMapaCoordinator,
          mvMapaMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

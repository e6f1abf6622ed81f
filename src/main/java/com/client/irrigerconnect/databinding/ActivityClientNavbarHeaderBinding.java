/*
 * Binds the activity_client_navbar_header layout, a RelativeLayout root holding a photo view, a
 * settings icon, and text views for an email and a name. inflate builds the tree and calls bind,
 * which looks up each of the four children by ID in a fixed order. It either returns a binding
 * with all of them or throws, naming the first one not found.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityClientNavbarHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A SimpleDraweeView from the Fresco library, so images for it are set through that library's
   * API rather than as on a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView dvClientBarPhoto;

  @NonNull
  public final AppCompatImageView ivClientBarSettings;

  @NonNull
  public final AppCompatTextView tvClientBarEmail;

  @NonNull
  public final AppCompatTextView tvClientBarName;

  private ActivityClientNavbarHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView dvClientBarPhoto,
      @NonNull AppCompatImageView ivClientBarSettings, @NonNull AppCompatTextView tvClientBarEmail,
      @NonNull AppCompatTextView tvClientBarName) {
    this.rootView = rootView;
    this.dvClientBarPhoto = dvClientBarPhoto;
    this.ivClientBarSettings = ivClientBarSettings;
    this.tvClientBarEmail = tvClientBarEmail;
    this.tvClientBarName = tvClientBarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientNavbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientNavbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the root is attached afterwards if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_client_navbar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientNavbarHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null result at any step breaks out with id still set to that view's ID, skipping the
    // constructor.
    missingId: {
      id = R.id.dv_client_bar_photo;
      SimpleDraweeView dvClientBarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dvClientBarPhoto == null) {
        break missingId;
      }

      id = R.id.iv_client_bar_settings;
      AppCompatImageView ivClientBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivClientBarSettings == null) {
        break missingId;
      }

      id = R.id.tv_client_bar_email;
      AppCompatTextView tvClientBarEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvClientBarEmail == null) {
        break missingId;
      }

      id = R.id.tv_client_bar_name;
      AppCompatTextView tvClientBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientBarName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new ActivityClientNavbarHeaderBinding((RelativeLayout) rootView, dvClientBarPhoto,
          ivClientBarSettings, tvClientBarEmail, tvClientBarName);
    }
    // getResourceName gives the package-qualified name of the ID, so a missing tv_client_bar_name
    // is reported by that name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

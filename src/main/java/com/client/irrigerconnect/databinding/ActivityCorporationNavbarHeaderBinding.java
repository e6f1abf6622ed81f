/*
 * Binds the activity_corporation_navbar_header layout, a RelativeLayout root with a photo view, a
 * configuration icon, and email and name text views. inflate creates the tree and passes it to
 * bind, which fetches the four children by ID in order. It returns a binding holding all of them,
 * or throws a NullPointerException naming the first ID it could not find. The shape matches
 * ActivityClientNavbarHeaderBinding, with corporation IDs and a configuration icon in place of the
 * settings one.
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

public final class ActivityCorporationNavbarHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Fresco SimpleDraweeView, so its image is set through that library's API rather than as on a
   * plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView dvCorporationBarPhoto;

  @NonNull
  public final AppCompatImageView ivCorporationBarConfiguration;

  @NonNull
  public final AppCompatTextView tvCorporationBarEmail;

  @NonNull
  public final AppCompatTextView tvCorporationBarName;

  private ActivityCorporationNavbarHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView dvCorporationBarPhoto,
      @NonNull AppCompatImageView ivCorporationBarConfiguration,
      @NonNull AppCompatTextView tvCorporationBarEmail,
      @NonNull AppCompatTextView tvCorporationBarName) {
    this.rootView = rootView;
    this.dvCorporationBarPhoto = dvCorporationBarPhoto;
    this.ivCorporationBarConfiguration = ivCorporationBarConfiguration;
    this.tvCorporationBarEmail = tvCorporationBarEmail;
    this.tvCorporationBarName = tvCorporationBarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporationNavbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporationNavbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_corporation_navbar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporationNavbarHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookup order is photo, configuration, email, name; a break leaves id on the first of
    // these that is missing.
    missingId: {
      id = R.id.dv_corporation_bar_photo;
      SimpleDraweeView dvCorporationBarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dvCorporationBarPhoto == null) {
        break missingId;
      }

      id = R.id.iv_corporation_bar_configuration;
      AppCompatImageView ivCorporationBarConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (ivCorporationBarConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_corporation_bar_email;
      AppCompatTextView tvCorporationBarEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporationBarEmail == null) {
        break missingId;
      }

      id = R.id.tv_corporation_bar_name;
      AppCompatTextView tvCorporationBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporationBarName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityCorporationNavbarHeaderBinding((RelativeLayout) rootView,
          dvCorporationBarPhoto, ivCorporationBarConfiguration, tvCorporationBarEmail,
          tvCorporationBarName);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so the exception
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

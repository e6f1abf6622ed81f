/*
 * Holds direct references to the settings screen's views, found by id under a ConstraintLayout
 * root. inflate loads the layout and optionally attaches it, then bind looks up each required
 * child in turn and wraps the app-bar view in a nested AppbarBinding. Any missing id aborts the
 * lookup with an exception naming that id.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding ablSettingsAppbar;

  @NonNull
  public final ConstraintLayout clSettingsItems;

  @NonNull
  public final ConstraintLayout clSettingsTitleContainer;

  @NonNull
  public final SimpleDraweeView dvSettingsPhoto;

  @NonNull
  public final FrameLayout flPrefScreen;

  @NonNull
  public final RecyclerView rvSettingsHeaders;

  @NonNull
  public final AppCompatTextView tvSettingsEmail;

  @NonNull
  public final AppCompatTextView tvSettingsUsername;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding ablSettingsAppbar, @NonNull ConstraintLayout clSettingsItems,
      @NonNull ConstraintLayout clSettingsTitleContainer, @NonNull SimpleDraweeView dvSettingsPhoto,
      @NonNull FrameLayout flPrefScreen, @NonNull RecyclerView rvSettingsHeaders,
      @NonNull AppCompatTextView tvSettingsEmail, @NonNull AppCompatTextView tvSettingsUsername) {
    this.rootView = rootView;
    this.ablSettingsAppbar = ablSettingsAppbar;
    this.clSettingsItems = clSettingsItems;
    this.clSettingsTitleContainer = clSettingsTitleContainer;
    this.dvSettingsPhoto = dvSettingsPhoto;
    this.flPrefScreen = flPrefScreen;
    this.rvSettingsHeaders = rvSettingsHeaders;
    this.tvSettingsEmail = tvSettingsEmail;
    this.tvSettingsUsername = tvSettingsUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are taken from a parent, and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, then added by hand below.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource that
    // was not found, so the code after the block can report it.
    missingId: {
      id = R.id.abl_settings_appbar;
      View ablSettingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablSettingsAppbar == null) {
        break missingId;
      }
      // The found app-bar view becomes the root of its own binding, so its children are resolved
      // by AppbarBinding rather than here.
      AppbarBinding binding_ablSettingsAppbar = AppbarBinding.bind(ablSettingsAppbar);

      id = R.id.cl_settings_items;
      ConstraintLayout clSettingsItems = ViewBindings.findChildViewById(rootView, id);
      if (clSettingsItems == null) {
        break missingId;
      }

      id = R.id.cl_settings_title_container;
      ConstraintLayout clSettingsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSettingsTitleContainer == null) {
        break missingId;
      }

      id = R.id.dv_settings_photo;
      SimpleDraweeView dvSettingsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dvSettingsPhoto == null) {
        break missingId;
      }

      id = R.id.fl_pref_screen;
      FrameLayout flPrefScreen = ViewBindings.findChildViewById(rootView, id);
      if (flPrefScreen == null) {
        break missingId;
      }

      id = R.id.rv_settings_headers;
      RecyclerView rvSettingsHeaders = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsHeaders == null) {
        break missingId;
      }

      id = R.id.tv_settings_email;
      AppCompatTextView tvSettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsEmail == null) {
        break missingId;
      }

      id = R.id.tv_settings_username;
      AppCompatTextView tvSettingsUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsUsername == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; binding a view of
      // another type throws ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, binding_ablSettingsAppbar,
          clSettingsItems, clSettingsTitleContainer, dvSettingsPhoto, flPrefScreen,
          rvSettingsHeaders, tvSettingsEmail, tvSettingsUsername);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, fixed at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activityLoginIrrigerLogoBottom;

  /**
   * Nested binding for the included login form, built from the include's root view.
   */
  @NonNull
  public final ActivityLoginFormLoginBinding activityLoginLoginForm;

  /**
   * Nested binding for the included password-recovery form.
   */
  @NonNull
  public final ActivityLoginFormForgotpasswordBinding activityLoginRecoverForm;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final AppCompatImageView ivLoginBackground;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  /**
   * Inner ConstraintLayout under the layout_copyright id, looked up like any other child.
   */
  @NonNull
  public final ConstraintLayout layoutCopyright;

  @NonNull
  public final TextView licenseAgreement;

  @NonNull
  public final TextView version;

  /**
   * Text view under the version_name_code id, separate from version.
   */
  @NonNull
  public final TextView versionNameCode;

  /**
   * Plain View with no narrower type, held under the view_text_divider id.
   */
  @NonNull
  public final View viewTextDivider;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activityLoginIrrigerLogoBottom,
      @NonNull ActivityLoginFormLoginBinding activityLoginLoginForm,
      @NonNull ActivityLoginFormForgotpasswordBinding activityLoginRecoverForm,
      @NonNull TextView copyright, @NonNull AppCompatImageView ivLoginBackground,
      @NonNull AppCompatImageView ivLoginLogo, @NonNull ConstraintLayout layoutCopyright,
      @NonNull TextView licenseAgreement, @NonNull TextView version,
      @NonNull TextView versionNameCode, @NonNull View viewTextDivider) {
    this.rootView = rootView;
    this.activityLoginIrrigerLogoBottom = activityLoginIrrigerLogoBottom;
    this.activityLoginLoginForm = activityLoginLoginForm;
    this.activityLoginRecoverForm = activityLoginRecoverForm;
    this.copyright = copyright;
    this.ivLoginBackground = ivLoginBackground;
    this.ivLoginLogo = ivLoginLogo;
    this.layoutCopyright = layoutCopyright;
    this.licenseAgreement = licenseAgreement;
    this.version = version;
    this.versionNameCode = versionNameCode;
    this.viewTextDivider = viewTextDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the login layout itself; the parent is used only to give it layout
    // params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The eleven lookups run in field order and the first null breaks out with id left on it, so
    // each pass reports at most one missing view.
    missingId: {
      id = R.id.activity_login_irriger_logo_bottom;
      AppCompatImageView activityLoginIrrigerLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginIrrigerLogoBottom == null) {
        break missingId;
      }

      id = R.id.activity_login_login_form;
      View activityLoginLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLoginForm == null) {
        break missingId;
      }
      // The include's root is handed to ActivityLoginFormLoginBinding.bind before the recover form
      // is even looked up.
      ActivityLoginFormLoginBinding binding_activityLoginLoginForm = ActivityLoginFormLoginBinding.bind(activityLoginLoginForm);

      id = R.id.activity_login_recover_form;
      View activityLoginRecoverForm = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginRecoverForm == null) {
        break missingId;
      }
      // The recover form include is wrapped the same way, through
      // ActivityLoginFormForgotpasswordBinding.bind.
      ActivityLoginFormForgotpasswordBinding binding_activityLoginRecoverForm = ActivityLoginFormForgotpasswordBinding.bind(activityLoginRecoverForm);

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.iv_login_background;
      AppCompatImageView ivLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBackground == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.layout_copyright;
      // Assigned directly as ConstraintLayout, so a different view class under this id would fail
      // with a ClassCastException, not a missing-view error.
      ConstraintLayout layoutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyright == null) {
        break missingId;
      }

      id = R.id.license_agreement;
      TextView licenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (licenseAgreement == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_name_code;
      TextView versionNameCode = ViewBindings.findChildViewById(rootView, id);
      if (versionNameCode == null) {
        break missingId;
      }

      id = R.id.view_text_divider;
      // Any view class satisfies this lookup, as the field is typed View.
      View viewTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTextDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, activityLoginIrrigerLogoBottom,
          binding_activityLoginLoginForm, binding_activityLoginRecoverForm, copyright,
          ivLoginBackground, ivLoginLogo, layoutCopyright, licenseAgreement, version,
          versionNameCode, viewTextDivider);
    }
    // The resource name, such as one ending in license_agreement, tells which of the eleven views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_login_form_forgotpassword, the password recovery form of
 * activity_login. Its callers only need its root.
 */
public final class ActivityLoginFormForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityLoginFormForgotpasswordBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFormForgotpasswordBinding bind(@NonNull View rootView) {
    return new ActivityLoginFormForgotpasswordBinding(rootView);
  }
}

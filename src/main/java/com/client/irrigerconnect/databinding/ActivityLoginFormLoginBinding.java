package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_login_form_login, the sign-in form of activity_login. Its callers
 * only need its root.
 */
public final class ActivityLoginFormLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityLoginFormLoginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFormLoginBinding bind(@NonNull View rootView) {
    return new ActivityLoginFormLoginBinding(rootView);
  }
}

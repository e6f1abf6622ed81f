/*
 * Binds the activity_webview layout, a ConstraintLayout root holding an included app bar and a
 * WebView, to typed fields. Both inflate overloads inflate the layout and pass it to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one missing; otherwise
 * it returns a binding whose fields are all non-null.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding ablSettingsAppbar;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding ablSettingsAppbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ablSettingsAppbar = ablSettingsAppbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done below, so bind always receives the
    // layout's own root. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The app bar is checked before the WebView, so when both are absent the exception names the
    // app bar's id.
    missingId: {
      id = R.id.abl_settings_appbar;
      View ablSettingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablSettingsAppbar == null) {
        break missingId;
      }
      AppbarBinding binding_ablSettingsAppbar = AppbarBinding.bind(ablSettingsAppbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, binding_ablSettingsAppbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

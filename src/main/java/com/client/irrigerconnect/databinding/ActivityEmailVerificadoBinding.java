/*
 * Wraps the inflated email verification layout, exposing its app bar include, a text view and the
 * verify button as typed fields. Both inflate overloads end in bind, which checks the three
 * children in order, turns the app bar include into a nested binding, and builds the object around
 * the RelativeLayout root.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class ActivityEmailVerificadoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppbarBinding ablSettingsAppbar;

  @NonNull
  public final TextView textView2;

  /**
   * Button held under the verifyEmail id.
   */
  @NonNull
  public final Button verifyEmail;

  private ActivityEmailVerificadoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBinding ablSettingsAppbar, @NonNull TextView textView2,
      @NonNull Button verifyEmail) {
    this.rootView = rootView;
    this.ablSettingsAppbar = ablSettingsAppbar;
    this.textView2 = textView2;
    this.verifyEmail = verifyEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view itself; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_email_verificado, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificadoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first failed lookup breaks out with id still on that view, so views later in the order
    // are never searched.
    missingId: {
      id = R.id.abl_settings_appbar;
      View ablSettingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablSettingsAppbar == null) {
        break missingId;
      }
      // The app bar include is wrapped in its own AppbarBinding before the remaining lookups run.
      AppbarBinding binding_ablSettingsAppbar = AppbarBinding.bind(ablSettingsAppbar);

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.verifyEmail;
      Button verifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmail == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityEmailVerificadoBinding((RelativeLayout) rootView, binding_ablSettingsAppbar,
          textView2, verifyEmail);
    }
    // The resource name, for example one ending in verifyEmail, identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

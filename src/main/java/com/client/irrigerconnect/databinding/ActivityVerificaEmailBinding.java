/*
 * Binds the activity_verifica_email layout, which has a RelativeLayout root, to typed fields: an
 * included app bar wrapped in its own AppbarBinding, two buttons, an email EditText and two
 * TextViews. Both inflate overloads end in bind, which looks up each child by id. The private
 * constructor runs only once all six are found, so every public field is non-null.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class ActivityVerificaEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppbarBinding ablSettingsAppbar;

  @NonNull
  public final Button btBackEmail;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button verifyEmail;

  /**
   * Only called from bind after every lookup has succeeded; the fields are final, so the set of
   * views is fixed for the binding's lifetime.
   */
  private ActivityVerificaEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBinding ablSettingsAppbar, @NonNull Button btBackEmail,
      @NonNull EditText emailText, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull Button verifyEmail) {
    this.rootView = rootView;
    this.ablSettingsAppbar = ablSettingsAppbar;
    this.btBackEmail = btBackEmail;
    this.emailText = emailText;
    this.textView = textView;
    this.textView2 = textView2;
    this.verifyEmail = verifyEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand below, so the returned root is
    // always the inflated layout and never the parent. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_verifica_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificaEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Views are checked in a fixed order, so if several are absent only the first of them is named
    // in the exception.
    missingId: {
      id = R.id.abl_settings_appbar;
      View ablSettingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablSettingsAppbar == null) {
        break missingId;
      }
      // The app bar is an included layout, so the view found here is wrapped in its own binding
      // rather than stored as a raw View.
      AppbarBinding binding_ablSettingsAppbar = AppbarBinding.bind(ablSettingsAppbar);

      id = R.id.bt_back_email;
      Button btBackEmail = ViewBindings.findChildViewById(rootView, id);
      if (btBackEmail == null) {
        break missingId;
      }

      id = R.id.emailText;
      EditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout; binding any other root view
      // fails here with a ClassCastException.
      return new ActivityVerificaEmailBinding((RelativeLayout) rootView, binding_ablSettingsAppbar,
          btBackEmail, emailText, textView, textView2, verifyEmail);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

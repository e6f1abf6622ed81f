/*
 * Wraps a layout whose root is itself an AppCompatTextView and exposes that same view twice, as
 * getRoot and as spCountries. inflate expands R.layout.adapter_spinner_country, adds it to parent
 * if asked, and hands it to bind. bind needs no id lookup because the root is the only view it
 * binds.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.client.irrigerconnect.R;

public final class AdapterSpinnerCountryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView spCountries;

  private AdapterSpinnerCountryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView spCountries) {
    this.rootView = rootView;
    this.spCountries = spCountries;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, or
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_spinner_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerCountryBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so this check reports it by name before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root, not a child, so text set through spCountries changes the very view
    // that getRoot returns.
    AppCompatTextView spCountries = (AppCompatTextView) rootView;

    return new AdapterSpinnerCountryBinding((AppCompatTextView) rootView, spCountries);
  }
}

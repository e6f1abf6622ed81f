/*
 * Binds a layout consisting of a single AppCompatTextView, which serves as both the root and the
 * spFarms field. inflate expands R.layout.adapter_spinner_farms with parent's layout params,
 * attaches it by hand when asked, and passes it to bind. bind rejects null and casts the root, so
 * a root of any other class throws ClassCastException.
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

public final class AdapterSpinnerFarmsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView spFarms;

  private AdapterSpinnerFarmsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView spFarms) {
    this.rootView = rootView;
    this.spFarms = spFarms;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerFarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerFarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the text view itself, not parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.adapter_spinner_farms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerFarmsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done: spFarms and rootView refer to one object, so getRoot() == spFarms
    // holds for every binding.
    AppCompatTextView spFarms = (AppCompatTextView) rootView;

    return new AdapterSpinnerFarmsBinding((AppCompatTextView) rootView, spFarms);
  }
}

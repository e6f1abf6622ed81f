/*
 * Binds the adapter_data_headers_row layout, a ConstraintLayout holding an arrow image and a title
 * text, to two typed fields. inflate builds the view tree, and bind looks up both children by id.
 * A missing child ends in a NullPointerException that names its resource, so callers get either a
 * complete binding or none.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class AdapterDataHeadersRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDadosHeaderArrowRight;

  @NonNull
  public final AppCompatTextView tvSettingsRowTitle;

  private AdapterDataHeadersRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDadosHeaderArrowRight,
      @NonNull AppCompatTextView tvSettingsRowTitle) {
    this.rootView = rootView;
    this.ivDadosHeaderArrowRight = ivDadosHeaderArrowRight;
    this.tvSettingsRowTitle = tvSettingsRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataHeadersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataHeadersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation. A row can therefore be inflated against a
    // parent for its layout params yet left unattached, which RecyclerView requires of the item
    // views it attaches itself.
    View root = inflater.inflate(R.layout.adapter_data_headers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataHeadersRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The arrow is checked before the title, so if both are absent the exception names the arrow's
    // id.
    missingId: {
      id = R.id.iv_dados_header_arrow_right;
      AppCompatImageView ivDadosHeaderArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDadosHeaderArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_settings_row_title;
      AppCompatTextView tvSettingsRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsRowTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterDataHeadersRowBinding((ConstraintLayout) rootView, ivDadosHeaderArrowRight,
          tvSettingsRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

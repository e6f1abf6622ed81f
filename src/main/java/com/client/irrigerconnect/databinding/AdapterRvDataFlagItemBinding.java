/*
 * Binds the adapter_rv_data_flag_item layout to four typed fields: a ConstraintLayout row with a
 * field title, a Material text input layout and its edit text, and a delete image button. Each
 * inflate overload inflates the row and hands it to bind. bind resolves the children by id in a
 * fixed order. It either builds the binding with all four fields non-null or throws a
 * NullPointerException naming the first id not found.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AdapterRvDataFlagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etAdapterDadosFlagText;

  @NonNull
  public final AppCompatImageButton ibAdapterDadosFlagDelete;

  @NonNull
  public final TextInputLayout tilAdapterDadosFlagText;

  @NonNull
  public final AppCompatTextView tvAdapterDadosFlagFieldTitle;

  /**
   * Private so that only bind, after every lookup has passed, can create an instance.
   */
  private AdapterRvDataFlagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAdapterDadosFlagText,
      @NonNull AppCompatImageButton ibAdapterDadosFlagDelete,
      @NonNull TextInputLayout tilAdapterDadosFlagText,
      @NonNull AppCompatTextView tvAdapterDadosFlagFieldTitle) {
    this.rootView = rootView;
    this.etAdapterDadosFlagText = etAdapterDadosFlagText;
    this.ibAdapterDadosFlagDelete = ibAdapterDadosFlagDelete;
    this.tilAdapterDadosFlagText = tilAdapterDadosFlagText;
    this.tvAdapterDadosFlagFieldTitle = tvAdapterDadosFlagFieldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRvDataFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRvDataFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the row's root but is never the attach
    // target here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.adapter_rv_data_flag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRvDataFlagItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookup order is edit text, delete button, input layout, then title; the first one absent is
    // the one reported.
    missingId: {
      id = R.id.et_adapter_dados_flag_text;
      TextInputEditText etAdapterDadosFlagText = ViewBindings.findChildViewById(rootView, id);
      if (etAdapterDadosFlagText == null) {
        break missingId;
      }

      id = R.id.ib_adapter_dados_flag_delete;
      AppCompatImageButton ibAdapterDadosFlagDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibAdapterDadosFlagDelete == null) {
        break missingId;
      }

      id = R.id.til_adapter_dados_flag_text;
      TextInputLayout tilAdapterDadosFlagText = ViewBindings.findChildViewById(rootView, id);
      if (tilAdapterDadosFlagText == null) {
        break missingId;
      }

      id = R.id.tv_adapter_dados_flag_field_title;
      AppCompatTextView tvAdapterDadosFlagFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterDadosFlagFieldTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching the type of the rootView field.
      return new AdapterRvDataFlagItemBinding((ConstraintLayout) rootView, etAdapterDadosFlagText,
          ibAdapterDadosFlagDelete, tilAdapterDadosFlagText, tvAdapterDadosFlagFieldTitle);
    }
    // Only reached through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

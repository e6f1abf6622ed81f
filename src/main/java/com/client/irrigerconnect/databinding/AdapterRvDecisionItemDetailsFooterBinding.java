/*
 * Holds typed references to the footer's two image buttons and two text views, all found beneath
 * one root view. The layout is inflated straight into the given parent, and the binding is then
 * built by looking up each child id under that parent. A lookup that finds nothing aborts with the
 * resource name of the missing id.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class AdapterRvDecisionItemDetailsFooterBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton ibAdapterDecisionBtManagement;

  @NonNull
  public final AppCompatImageButton ibAdapterDecisionRootZone;

  @NonNull
  public final AppCompatTextView tvAdapterDecisionManagement;

  @NonNull
  public final AppCompatTextView tvAdapterDecisionRootZone;

  private AdapterRvDecisionItemDetailsFooterBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton ibAdapterDecisionBtManagement,
      @NonNull AppCompatImageButton ibAdapterDecisionRootZone,
      @NonNull AppCompatTextView tvAdapterDecisionManagement,
      @NonNull AppCompatTextView tvAdapterDecisionRootZone) {
    this.rootView = rootView;
    this.ibAdapterDecisionBtManagement = ibAdapterDecisionBtManagement;
    this.ibAdapterDecisionRootZone = ibAdapterDecisionRootZone;
    this.tvAdapterDecisionManagement = tvAdapterDecisionManagement;
    this.tvAdapterDecisionRootZone = tvAdapterDecisionRootZone;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRvDecisionItemDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached into the parent and the
    // parent itself becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.adapter_rv_decision_item_details_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static AdapterRvDecisionItemDetailsFooterBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in a fixed order; the first one not found breaks out of the labeled
    // block with id still holding it, so the error names exactly that view.
    missingId: {
      id = R.id.ib_adapter_decision_bt_management;
      AppCompatImageButton ibAdapterDecisionBtManagement = ViewBindings.findChildViewById(rootView, id);
      if (ibAdapterDecisionBtManagement == null) {
        break missingId;
      }

      id = R.id.ib_adapter_decision_root_zone;
      AppCompatImageButton ibAdapterDecisionRootZone = ViewBindings.findChildViewById(rootView, id);
      if (ibAdapterDecisionRootZone == null) {
        break missingId;
      }

      id = R.id.tv_adapter_decision_management;
      AppCompatTextView tvAdapterDecisionManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterDecisionManagement == null) {
        break missingId;
      }

      id = R.id.tv_adapter_decision_root_zone;
      AppCompatTextView tvAdapterDecisionRootZone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterDecisionRootZone == null) {
        break missingId;
      }

      return new AdapterRvDecisionItemDetailsFooterBinding(rootView,
          ibAdapterDecisionBtManagement, ibAdapterDecisionRootZone, tvAdapterDecisionManagement,
          tvAdapterDecisionRootZone);
    }
    // Resolves the numeric id to its resource name, for example a missing
    // tv_adapter_decision_root_zone is reported by that name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

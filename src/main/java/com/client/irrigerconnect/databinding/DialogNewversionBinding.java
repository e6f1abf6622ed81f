/*
 * Binds the dialog_newversion layout, rooted in a CardView, to two buttons, two text views and one
 * further plain View. Both inflate overloads funnel into bind, which is also the entry point for a
 * root inflated elsewhere. bind resolves the five children in a fixed order and hands them to the
 * private constructor, so a binding exists only once all five were found. The fields are final and
 * set once, so the object reflects the view tree at bind time.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class DialogNewversionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btNewVersionNextTime;

  @NonNull
  public final AppCompatButton btNewVersionOk;

  @NonNull
  public final AppCompatTextView tvNewVersionMsg;

  @NonNull
  public final AppCompatTextView tvNewVersionTitle;

  @NonNull
  public final View v;

  private DialogNewversionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btNewVersionNextTime, @NonNull AppCompatButton btNewVersionOk,
      @NonNull AppCompatTextView tvNewVersionMsg, @NonNull AppCompatTextView tvNewVersionTitle,
      @NonNull View v) {
    this.rootView = rootView;
    this.btNewVersionNextTime = btNewVersionNextTime;
    this.btNewVersionOk = btNewVersionOk;
    this.tvNewVersionMsg = tvNewVersionMsg;
    this.tvNewVersionTitle = tvNewVersionTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewversionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the returned root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_newversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewversionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, and the first one that fails breaks out with id still set to
    // that view's ID, so later views are not looked up. For example, if bt_new_version_ok is
    // absent, id holds R.id.bt_new_version_ok and the message names that entry.
    missingId: {
      id = R.id.bt_new_version_next_time;
      AppCompatButton btNewVersionNextTime = ViewBindings.findChildViewById(rootView, id);
      if (btNewVersionNextTime == null) {
        break missingId;
      }

      id = R.id.bt_new_version_ok;
      AppCompatButton btNewVersionOk = ViewBindings.findChildViewById(rootView, id);
      if (btNewVersionOk == null) {
        break missingId;
      }

      id = R.id.tv_new_version_msg;
      AppCompatTextView tvNewVersionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionMsg == null) {
        break missingId;
      }

      id = R.id.tv_new_version_title;
      AppCompatTextView tvNewVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException
      // here rather than reaching the constructor.
      return new DialogNewversionBinding((CardView) rootView, btNewVersionNextTime, btNewVersionOk,
          tvNewVersionMsg, tvNewVersionTitle, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

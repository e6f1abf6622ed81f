package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

public final class FrameNavigationViewCopyrightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allRightsReserved;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView registeredTrademarks;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionNameCode;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private FrameNavigationViewCopyrightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allRightsReserved, @NonNull TextView copyright,
      @NonNull TextView registeredTrademarks, @NonNull TextView version,
      @NonNull TextView versionNameCode) {
    this.rootView = rootView;
    this.allRightsReserved = allRightsReserved;
    this.copyright = copyright;
    this.registeredTrademarks = registeredTrademarks;
    this.version = version;
    this.versionNameCode = versionNameCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameNavigationViewCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameNavigationViewCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.frame_navigation_view_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameNavigationViewCopyrightBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id set to the missing view's id; for example, if
    // version is absent, the version_name_code lookup never runs.
    missingId: {
      id = R.id.all_rights_reserved;
      TextView allRightsReserved = ViewBindings.findChildViewById(rootView, id);
      if (allRightsReserved == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.registered_trademarks;
      TextView registeredTrademarks = ViewBindings.findChildViewById(rootView, id);
      if (registeredTrademarks == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_name_code;
      TextView versionNameCode = ViewBindings.findChildViewById(rootView, id);
      if (versionNameCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FrameNavigationViewCopyrightBinding((ConstraintLayout) rootView,
          allRightsReserved, copyright, registeredTrademarks, version, versionNameCode);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_add_edit_visit_report: the app bar over the container that
 * holds the current step of the visit wizard.
 */
public abstract class ActivityAddEditVisitReportBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final FrameLayout contentFragment;

  protected ActivityAddEditVisitReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appbar, FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.contentFragment = contentFragment;
  }
}

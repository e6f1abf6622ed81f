/*
 * Declares a done-activity row whose only field view is a ViewStubProxy around the description
 * stub, plus the @Bindable model. inflate builds the concrete binding with the default binding
 * component, and setModel is abstract.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemUiModel;

/**
 * Data-binding base for adapter_rv_visit_report_detail_activity: the name of a done activity,
 * with its description in a stub that is inflated on the first tap.
 */
public abstract class AdapterRvVisitReportDetailActivityBinding extends ViewDataBinding {
  /**
   * The proxy is a stable handle whether or not the stub has been inflated; its view and binding
   * stay null until then.
   */
  @NonNull
  public final ViewStubProxy vsVisitDetailsActivityDescription;

  @Bindable
  protected ActivityItemUiModel mModel;

  protected AdapterRvVisitReportDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy vsVisitDetailsActivityDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsVisitDetailsActivityDescription = vsVisitDetailsActivityDescription;
  }

  /**
   * The implementing class stores the model, marks the row dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable ActivityItemUiModel model);

  @NonNull
  public static AdapterRvVisitReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding class registered for this layout, created with the
    // app-wide default component.
    return ViewDataBinding.<AdapterRvVisitReportDetailActivityBinding>inflateInternal(inflater, R.layout.adapter_rv_visit_report_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

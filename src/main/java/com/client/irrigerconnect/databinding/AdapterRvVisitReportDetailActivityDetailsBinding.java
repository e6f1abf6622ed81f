/*
 * Holds the model of the done-activity description panel for a subclass, which implements setModel
 * to store the model and schedule a rebind.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemUiModel;

/**
 * Data-binding base for adapter_rv_visit_report_detail_activity_details, the description panel
 * of a done activity.
 */
public abstract class AdapterRvVisitReportDetailActivityDetailsBinding extends ViewDataBinding {
  /**
   * Read by the subclass when bindings run; a null model leaves the panel with no text.
   */
  @Bindable
  protected ActivityItemUiModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the description panel
   * passes 1.
   */
  protected AdapterRvVisitReportDetailActivityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ActivityItemUiModel model);
}

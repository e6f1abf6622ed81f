/*
 * Abstract dialog binding that holds the activity whose description is being edited. inflate
 * builds the layout and returns the concrete binding chosen for it, which keeps the text field and
 * the model in step.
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

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.SystemActivityItemUiModel;

/**
 * Data-binding base for alert_visit_report_activity_description, the dialog in which an
 * activity's description is written.
 */
public abstract class AlertVisitReportActivityDescriptionBinding extends ViewDataBinding {
  @Bindable
  protected SystemActivityItemUiModel mModel;

  protected AlertVisitReportActivityDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SystemActivityItemUiModel model);

  @NonNull
  public static AlertVisitReportActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates alert_visit_report_activity_description with the default binding
    // component. With attachToRoot true the view joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<AlertVisitReportActivityDescriptionBinding>inflateInternal(inflater, R.layout.alert_visit_report_activity_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

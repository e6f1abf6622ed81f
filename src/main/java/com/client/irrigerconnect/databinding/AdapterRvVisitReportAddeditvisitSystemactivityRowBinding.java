/*
 * Declares the views of one selectable activity row in visit editing: a circle check box for its
 * ticked state, a description icon and the activity name, plus the @Bindable model. inflate
 * creates the concrete binding through the data-binding runtime with the default binding
 * component. setModel is left abstract.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.SystemActivityItemUiModel;
import com.uniquestudio.library.CircleCheckBox;

/**
 * Data-binding base for adapter_rv_visit_report_addeditvisit_systemactivity_row, one activity
 * that can be ticked as done during a visit.
 */
public abstract class AdapterRvVisitReportAddeditvisitSystemactivityRowBinding extends ViewDataBinding {
  /**
   * A CircleCheckBox from a third-party library, not the platform CheckBox, so its own API sets
   * and reads the checked state.
   */
  @NonNull
  public final CircleCheckBox cbAddEditVisitReportSystemActivitySelected;

  @NonNull
  public final ImageView ivAddEditVisitReportSystemActivityDescription;

  @NonNull
  public final TextView tvAddEditVisitReportSystemActivityName;

  @Bindable
  protected SystemActivityItemUiModel mModel;

  protected AdapterRvVisitReportAddeditvisitSystemactivityRowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CircleCheckBox cbAddEditVisitReportSystemActivitySelected,
      ImageView ivAddEditVisitReportSystemActivityDescription,
      TextView tvAddEditVisitReportSystemActivityName) {
    // _localFieldCount is the number of observable slots the implementing class registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAddEditVisitReportSystemActivitySelected = cbAddEditVisitReportSystemActivitySelected;
    this.ivAddEditVisitReportSystemActivityDescription = ivAddEditVisitReportSystemActivityDescription;
    this.tvAddEditVisitReportSystemActivityName = tvAddEditVisitReportSystemActivityName;
  }

  /**
   * The implementing class stores the model and schedules a rebind; a null model is allowed by the
   * annotation.
   */
  public abstract void setModel(@Nullable SystemActivityItemUiModel model);

  @NonNull
  public static AdapterRvVisitReportAddeditvisitSystemactivityRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once. With false, root only supplies
    // layout parameters and the caller attaches the row.
    return ViewDataBinding.<AdapterRvVisitReportAddeditvisitSystemactivityRowBinding>inflateInternal(inflater, R.layout.adapter_rv_visit_report_addeditvisit_systemactivity_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the binding surface for the visit type step: four views typed as public fields and a
 * bindable VisitTypeUiModel held in mModel. The constructor only stores the views it is handed,
 * after passing the binding component, root and observed field count to ViewDataBinding. setModel
 * is abstract and FragmentVisitReportAddEditVisitTypeBindingImpl implements it to store the model
 * and schedule a rebind. inflate is the entry point callers use to get a ready binding.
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
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeUiModel;

/**
 * Data-binding base for fragment_visit_report_add_edit_visit_type, the first step of the visit
 * wizard: the farm's name and the choice between an initial and a follow-up visit.
 */
public abstract class FragmentVisitReportAddEditVisitTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVisitAddVisitReportTypeFollowup;

  @NonNull
  public final ImageView ivVisitAddVisitReportTypeInitial;

  @NonNull
  public final TextView tvVisitAddVisitReportTypeFollowup;

  @NonNull
  public final TextView tvVisitAddVisitReportTypeInitial;

  /**
   * Read by the implementation in executeBindings; null is allowed and leaves the farm name text
   * empty.
   */
  @Bindable
  protected VisitTypeUiModel mModel;

  protected FragmentVisitReportAddEditVisitTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVisitAddVisitReportTypeFollowup,
      ImageView ivVisitAddVisitReportTypeInitial, TextView tvVisitAddVisitReportTypeFollowup,
      TextView tvVisitAddVisitReportTypeInitial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVisitAddVisitReportTypeFollowup = ivVisitAddVisitReportTypeFollowup;
    this.ivVisitAddVisitReportTypeInitial = ivVisitAddVisitReportTypeInitial;
    this.tvVisitAddVisitReportTypeFollowup = tvVisitAddVisitReportTypeFollowup;
    this.tvVisitAddVisitReportTypeInitial = tvVisitAddVisitReportTypeInitial;
  }

  public abstract void setModel(@Nullable VisitTypeUiModel model);

  @NonNull
  public static FragmentVisitReportAddEditVisitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the concrete binding for this layout behind the abstract type, using
    // the default binding component; attachToRoot decides whether the inflated view is also added
    // to root.
    return ViewDataBinding.<FragmentVisitReportAddEditVisitTypeBinding>inflateInternal(inflater, R.layout.fragment_visit_report_add_edit_visit_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

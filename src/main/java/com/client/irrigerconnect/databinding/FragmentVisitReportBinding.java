/*
 * Declares the view fields and the bindable VisitReportViewModel for the visit report screen. The
 * fields cover the visits RecyclerView, the start visit icon and label, the no-reports warning,
 * and the disconnected background, icon and texts. The constructor only stores the views it is
 * given after forwarding the binding component, root and local field count to ViewDataBinding.
 * setViewModel is abstract, so the concrete binding decides how the model reaches the views; no
 * inflate helper is declared here.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.features.visitreport.VisitReportViewModel;

/**
 * Data-binding base for fragment_visit_report: the visit list, the start-visit action and the
 * offline warning.
 */
public abstract class FragmentVisitReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityVisitReportStartVisit;

  @NonNull
  public final ImageView ivRelatorioVisitReportDisconnected;

  @NonNull
  public final RecyclerView rvVisitReportVisits;

  @NonNull
  public final TextView tvActivityVisitReportStartVisit;

  @NonNull
  public final TextView tvVisitReportDisconnectedPossibleNewItems;

  @NonNull
  public final TextView tvVisitReportDisconnectedWarning;

  @NonNull
  public final TextView tvVisitReportWarningNoReports;

  @NonNull
  public final View vDisconnectedBackground;

  @Bindable
  protected VisitReportViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; this class only
   * forwards it to ViewDataBinding.
   */
  protected FragmentVisitReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityVisitReportStartVisit, ImageView ivRelatorioVisitReportDisconnected,
      RecyclerView rvVisitReportVisits, TextView tvActivityVisitReportStartVisit,
      TextView tvVisitReportDisconnectedPossibleNewItems,
      TextView tvVisitReportDisconnectedWarning, TextView tvVisitReportWarningNoReports,
      View vDisconnectedBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityVisitReportStartVisit = ivActivityVisitReportStartVisit;
    this.ivRelatorioVisitReportDisconnected = ivRelatorioVisitReportDisconnected;
    this.rvVisitReportVisits = rvVisitReportVisits;
    this.tvActivityVisitReportStartVisit = tvActivityVisitReportStartVisit;
    this.tvVisitReportDisconnectedPossibleNewItems = tvVisitReportDisconnectedPossibleNewItems;
    this.tvVisitReportDisconnectedWarning = tvVisitReportDisconnectedWarning;
    this.tvVisitReportWarningNoReports = tvVisitReportWarningNoReports;
    this.vDisconnectedBackground = vDisconnectedBackground;
  }

  public abstract void setViewModel(@Nullable VisitReportViewModel viewModel);
}

/*
 * Binds one decision row: a name, an arrow icon and a stub that holds the row's details. The view
 * model is set through setViewModel and read back through getViewModel. bind attaches a binding to
 * a row view that is already inflated.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.decision.DecisionItemViewModel;

/**
 * Data-binding base for adapter_rv_decision_item: the field name row of a decision, whose details
 * layout is inflated later through the decisionDetails stub.
 */
public abstract class AdapterRvDecisionItemBinding extends ViewDataBinding {
  /**
   * Through ViewStubProxy, the details binding exists only after inflation; before that getBinding
   * returns null, so code must inflate the stub or check isInflated first.
   */
  @NonNull
  public final ViewStubProxy decisionDetails;

  @NonNull
  public final AppCompatImageView ivAdapterDataDecisionArrow;

  @NonNull
  public final AppCompatTextView tvAdapterDecisionName;

  @Bindable
  protected DecisionItemViewModel mViewModel;

  protected AdapterRvDecisionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy decisionDetails,
      AppCompatImageView ivAdapterDataDecisionArrow, AppCompatTextView tvAdapterDecisionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decisionDetails = decisionDetails;
    this.ivAdapterDataDecisionArrow = ivAdapterDataDecisionArrow;
    this.tvAdapterDecisionName = tvAdapterDecisionName;
  }

  public abstract void setViewModel(@Nullable DecisionItemViewModel viewModel);

  @Nullable
  public DecisionItemViewModel getViewModel() {
    // Returns null until a model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static AdapterRvDecisionItemBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component and this layout's id, so the view must be the
    // root of an adapter_rv_decision_item row.
    return (AdapterRvDecisionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_rv_decision_item);
  }
}

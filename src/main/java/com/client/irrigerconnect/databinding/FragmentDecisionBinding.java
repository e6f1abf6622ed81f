/*
 * Declares the typed view references for the decision layout on top of the data binding base
 * class, and a subclass supplies the concrete wiring. Each static inflate or bind overload reaches
 * ViewDataBinding with R.layout.fragment_decision and a binding component, using DataBindingUtil's
 * default component when the caller gives none. The class is abstract, so callers get instances
 * from these factory methods rather than from construction.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;

public abstract class FragmentDecisionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDecisionTitleContainer;

  @NonNull
  public final AppCompatImageView ivFragmentDecisionArrow;

  @NonNull
  public final AppCompatImageView ivIrrigationSortOrder;

  /**
   * A nested binding for the sort layout rather than a plain view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final ViewSortIrrigationBinding layoutSortIrrigation;

  @NonNull
  public final RecyclerView rvFragmentDecisionItems;

  @NonNull
  public final AppCompatTextView tvFragmentDecisionSwitchFields;

  /**
   * _localFieldCount tells the base how many observable fields it tracks; the subclass shown
   * passes 0 because it observes nothing.
   */
  protected FragmentDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDecisionTitleContainer, AppCompatImageView ivFragmentDecisionArrow,
      AppCompatImageView ivIrrigationSortOrder, ViewSortIrrigationBinding layoutSortIrrigation,
      RecyclerView rvFragmentDecisionItems, AppCompatTextView tvFragmentDecisionSwitchFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDecisionTitleContainer = clDecisionTitleContainer;
    this.ivFragmentDecisionArrow = ivFragmentDecisionArrow;
    this.ivIrrigationSortOrder = ivIrrigationSortOrder;
    this.layoutSortIrrigation = layoutSortIrrigation;
    this.rvFragmentDecisionItems = rvFragmentDecisionItems;
    this.tvFragmentDecisionSwitchFields = tvFragmentDecisionSwitchFields;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root must then be
   * non-null.
   */
  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDecisionBinding>inflateInternal(inflater, R.layout.fragment_decision, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the same as passing a null root and false.
   */
  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDecisionBinding>inflateInternal(inflater, R.layout.fragment_decision, null, false, component);
  }

  /**
   * For a view that is already inflated; the layout id passed down lets the base check that the
   * view came from fragment_decision.
   */
  public static FragmentDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning a binding for this layout id.
    return (FragmentDecisionBinding)bind(component, view, R.layout.fragment_decision);
  }
}

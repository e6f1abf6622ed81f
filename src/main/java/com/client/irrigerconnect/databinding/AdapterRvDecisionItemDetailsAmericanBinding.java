/*
 * Holds the views of the decision details layout and two bindable inputs, a user and a decision
 * item view model, which a concrete subclass turns into view content. The subclass resolves every
 * view and passes it up through the protected constructor. Both inputs then arrive through setUser
 * and setViewModel. The main info FlexboxLayout has no group title or divider of its own. Each of
 * the other four groups has one title, one divider and one FlexboxLayout.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.features.decision.DecisionItemViewModel;
import com.client.irrigerconnect.model.data.User;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Data-binding base for adapter_rv_decision_item_details_american, the decision details in five
 * groups of title/value rows.
 */
public abstract class AdapterRvDecisionItemDetailsAmericanBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier lays itself out from the views it references; nothing here reads
   * its position.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final ConstraintLayout clAdapterDecisionRvDetails;

  @NonNull
  public final View dividerAdapterRvDetailsGroupEvapotranspiration;

  @NonNull
  public final View dividerAdapterRvDetailsGroupLast7Days;

  @NonNull
  public final View dividerAdapterRvDetailsGroupNext7Days;

  @NonNull
  public final View dividerAdapterRvDetailsGroupRootZone;

  /**
   * This class adds no children to any FlexboxLayout field. Whatever rows a group shows come from
   * the layout itself or from other code working through these references.
   */
  @NonNull
  public final FlexboxLayout fblAdapterRvDetailsEvapotranspiration;

  @NonNull
  public final FlexboxLayout fblAdapterRvDetailsLast7Days;

  @NonNull
  public final FlexboxLayout fblAdapterRvDetailsMainInfo;

  @NonNull
  public final FlexboxLayout fblAdapterRvDetailsNext7Days;

  @NonNull
  public final FlexboxLayout fblAdapterRvDetailsRootZone;

  /**
   * A Guideline only sets a position for other views to attach to; it draws nothing.
   */
  @NonNull
  public final Guideline glVerticalHalfDivider;

  @NonNull
  public final AppCompatTextView tvAdapterRvDetailsGroupEvapotranspiration;

  @NonNull
  public final AppCompatTextView tvAdapterRvDetailsGroupLast7Days;

  @NonNull
  public final AppCompatTextView tvAdapterRvDetailsGroupNext7Days;

  @NonNull
  public final AppCompatTextView tvAdapterRvDetailsGroupRootZone;

  @Bindable
  protected User mUser;

  @Bindable
  protected DecisionItemViewModel mViewModel;

  /**
   * Parameters follow alphabetical name order, with four divider Views, five FlexboxLayouts and
   * four group TextViews each in a row, so a subclass must keep that order. A swap within a row
   * still compiles and attaches one group's parts to another group's field.
   */
  protected AdapterRvDecisionItemDetailsAmericanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier buttonsBarrier, ConstraintLayout clAdapterDecisionRvDetails,
      View dividerAdapterRvDetailsGroupEvapotranspiration,
      View dividerAdapterRvDetailsGroupLast7Days, View dividerAdapterRvDetailsGroupNext7Days,
      View dividerAdapterRvDetailsGroupRootZone,
      FlexboxLayout fblAdapterRvDetailsEvapotranspiration,
      FlexboxLayout fblAdapterRvDetailsLast7Days, FlexboxLayout fblAdapterRvDetailsMainInfo,
      FlexboxLayout fblAdapterRvDetailsNext7Days, FlexboxLayout fblAdapterRvDetailsRootZone,
      Guideline glVerticalHalfDivider,
      AppCompatTextView tvAdapterRvDetailsGroupEvapotranspiration,
      AppCompatTextView tvAdapterRvDetailsGroupLast7Days,
      AppCompatTextView tvAdapterRvDetailsGroupNext7Days,
      AppCompatTextView tvAdapterRvDetailsGroupRootZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsBarrier = buttonsBarrier;
    this.clAdapterDecisionRvDetails = clAdapterDecisionRvDetails;
    this.dividerAdapterRvDetailsGroupEvapotranspiration = dividerAdapterRvDetailsGroupEvapotranspiration;
    this.dividerAdapterRvDetailsGroupLast7Days = dividerAdapterRvDetailsGroupLast7Days;
    this.dividerAdapterRvDetailsGroupNext7Days = dividerAdapterRvDetailsGroupNext7Days;
    this.dividerAdapterRvDetailsGroupRootZone = dividerAdapterRvDetailsGroupRootZone;
    this.fblAdapterRvDetailsEvapotranspiration = fblAdapterRvDetailsEvapotranspiration;
    this.fblAdapterRvDetailsLast7Days = fblAdapterRvDetailsLast7Days;
    this.fblAdapterRvDetailsMainInfo = fblAdapterRvDetailsMainInfo;
    this.fblAdapterRvDetailsNext7Days = fblAdapterRvDetailsNext7Days;
    this.fblAdapterRvDetailsRootZone = fblAdapterRvDetailsRootZone;
    this.glVerticalHalfDivider = glVerticalHalfDivider;
    this.tvAdapterRvDetailsGroupEvapotranspiration = tvAdapterRvDetailsGroupEvapotranspiration;
    this.tvAdapterRvDetailsGroupLast7Days = tvAdapterRvDetailsGroupLast7Days;
    this.tvAdapterRvDetailsGroupNext7Days = tvAdapterRvDetailsGroupNext7Days;
    this.tvAdapterRvDetailsGroupRootZone = tvAdapterRvDetailsGroupRootZone;
  }

  /**
   * Nullable per its annotation, so a bound user can be cleared; setViewModel accepts null the
   * same way.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setViewModel(@Nullable DecisionItemViewModel viewModel);
}

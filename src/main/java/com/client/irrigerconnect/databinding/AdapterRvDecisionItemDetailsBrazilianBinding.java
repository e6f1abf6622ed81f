/*
 * Holds the views of the decision details layout and four bindable inputs: a boolean flag, a user,
 * a decision and a decision item view model. A concrete subclass resolves the views and passes
 * them up through the protected constructor, which stores each in a final field. The main info
 * FlexboxLayout stands alone. Each of the other three groups has its own title, divider and
 * FlexboxLayout.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.features.decision.DecisionItemViewModel;
import com.client.irrigerconnect.model.data.Decision;
import com.client.irrigerconnect.model.data.User;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Data-binding base for adapter_rv_decision_item_details_brazilian, the decision details in four
 * groups of title/value rows. The variable setters live in the subclass.
 */
public abstract class AdapterRvDecisionItemDetailsBrazilianBinding extends ViewDataBinding {
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final ConstraintLayout clAdapterDecisionRvDetails;

  @NonNull
  public final View dividerAdapterRvDetailsGroupEvapotranspiration;

  @NonNull
  public final View dividerAdapterRvDetailsGroupIrrigation;

  @NonNull
  public final View dividerAdapterRvDetailsGroupRootZone;

  @NonNull
  public final FlexboxLayout fblAdapterRvDetailsEvapotranspiration;

  @NonNull
  public final FlexboxLayout fblAdapterRvDetailsIrrigation;

  @NonNull
  public final FlexboxLayout fblAdapterRvDetailsMainInfo;

  @NonNull
  public final FlexboxLayout fblAdapterRvDetailsRootZone;

  @NonNull
  public final AppCompatTextView tvAdapterRvDetailsGroupEvapotranspiration;

  @NonNull
  public final AppCompatTextView tvAdapterRvDetailsGroupIrrigation;

  @NonNull
  public final AppCompatTextView tvAdapterRvDetailsGroupRootZone;

  /**
   * A primitive boolean, so it reads false until set, while the three object inputs read null.
   */
  @Bindable
  protected boolean mTraco;

  /**
   * No setter for any of the four inputs is declared on this type. Code that holds only this type
   * can set them through setVariable with their generated variable ids.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected Decision mDecision;

  @Bindable
  protected DecisionItemViewModel mViewModel;

  /**
   * Parameters run in alphabetical name order, so a subclass must match it exactly. There are
   * three divider Views, then four FlexboxLayouts with MainInfo between Irrigation and RootZone,
   * then three group TextViews. A swap within one of these runs still compiles and misplaces a
   * group's parts.
   */
  protected AdapterRvDecisionItemDetailsBrazilianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier buttonsBarrier, ConstraintLayout clAdapterDecisionRvDetails,
      View dividerAdapterRvDetailsGroupEvapotranspiration,
      View dividerAdapterRvDetailsGroupIrrigation, View dividerAdapterRvDetailsGroupRootZone,
      FlexboxLayout fblAdapterRvDetailsEvapotranspiration,
      FlexboxLayout fblAdapterRvDetailsIrrigation, FlexboxLayout fblAdapterRvDetailsMainInfo,
      FlexboxLayout fblAdapterRvDetailsRootZone,
      AppCompatTextView tvAdapterRvDetailsGroupEvapotranspiration,
      AppCompatTextView tvAdapterRvDetailsGroupIrrigation,
      AppCompatTextView tvAdapterRvDetailsGroupRootZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsBarrier = buttonsBarrier;
    this.clAdapterDecisionRvDetails = clAdapterDecisionRvDetails;
    this.dividerAdapterRvDetailsGroupEvapotranspiration = dividerAdapterRvDetailsGroupEvapotranspiration;
    this.dividerAdapterRvDetailsGroupIrrigation = dividerAdapterRvDetailsGroupIrrigation;
    this.dividerAdapterRvDetailsGroupRootZone = dividerAdapterRvDetailsGroupRootZone;
    this.fblAdapterRvDetailsEvapotranspiration = fblAdapterRvDetailsEvapotranspiration;
    this.fblAdapterRvDetailsIrrigation = fblAdapterRvDetailsIrrigation;
    this.fblAdapterRvDetailsMainInfo = fblAdapterRvDetailsMainInfo;
    this.fblAdapterRvDetailsRootZone = fblAdapterRvDetailsRootZone;
    this.tvAdapterRvDetailsGroupEvapotranspiration = tvAdapterRvDetailsGroupEvapotranspiration;
    this.tvAdapterRvDetailsGroupIrrigation = tvAdapterRvDetailsGroupIrrigation;
    this.tvAdapterRvDetailsGroupRootZone = tvAdapterRvDetailsGroupRootZone;
  }
}

/*
 * Binds two nullable strings, a title and a value, without exposing any view as a field; both are
 * set through setTitle and setValue.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for adapter_rv_decision_items_details_title_value, one title above one value
 * in the decision details.
 */
public abstract class AdapterRvDecisionItemsDetailsTitleValueBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * Takes no view arguments, since this base exposes no view fields.
   */
  protected AdapterRvDecisionItemsDetailsTitleValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setValue(@Nullable String value);
}

/*
 * Exposes the app bar's toolbar and its title text as fields, so screens can set the title without
 * looking up views.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.R;

/**
 * Data-binding base for appbar, the toolbar with its centred title that most screens include.
 */
public abstract class AppbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected AppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View view) {
    // Binds an existing, already inflated view as the appbar layout with the default component,
    // then casts the result to this type.
    return (AppbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.appbar);
  }
}

/*
 * Dagger factory that builds the ViewHolderFactory for the add/edit activities list by passing the
 * fragment from its provider to AddEditActivitiesModule.provideActivityItemViewHolderFactory. Each
 * get call asks the provider for the fragment again and calls the module method afresh.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditActivitiesModule_ProvideActivityItemViewHolderFactoryFactory implements Factory<ViewHolderFactory> {
  private final Provider<AddEditActivitiesFragment> fragmentProvider;

  public AddEditActivitiesModule_ProvideActivityItemViewHolderFactoryFactory(
      Provider<AddEditActivitiesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderFactory get() {
    // The fragment is resolved lazily, only when the view holder factory is requested.
    return provideActivityItemViewHolderFactory(fragmentProvider.get());
  }

  public static AddEditActivitiesModule_ProvideActivityItemViewHolderFactoryFactory create(
      Provider<AddEditActivitiesFragment> fragmentProvider) {
    return new AddEditActivitiesModule_ProvideActivityItemViewHolderFactoryFactory(fragmentProvider);
  }

  public static ViewHolderFactory provideActivityItemViewHolderFactory(
      AddEditActivitiesFragment fragment) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(AddEditActivitiesModule.provideActivityItemViewHolderFactory(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

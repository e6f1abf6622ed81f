/*
 * Dagger factory that produces the ViewHolderBinder for VisitSystemActivityPair rows by passing a
 * SystemActivityItemViewModelFactory from its provider to AddEditActivitiesModule.providesBinder.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditActivitiesModule_ProvidesBinderFactory implements Factory<ViewHolderBinder<VisitSystemActivityPair>> {
  private final Provider<SystemActivityItemViewModelFactory> factoryProvider;

  public AddEditActivitiesModule_ProvidesBinderFactory(
      Provider<SystemActivityItemViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewHolderBinder<VisitSystemActivityPair> get() {
    // The view model factory is fetched on each get, not at construction.
    return providesBinder(factoryProvider.get());
  }

  public static AddEditActivitiesModule_ProvidesBinderFactory create(
      Provider<SystemActivityItemViewModelFactory> factoryProvider) {
    return new AddEditActivitiesModule_ProvidesBinderFactory(factoryProvider);
  }

  public static ViewHolderBinder<VisitSystemActivityPair> providesBinder(
      SystemActivityItemViewModelFactory factory) {
    // Module output is checked for null; a null raises a NullPointerException with this message.
    return Preconditions.checkNotNull(AddEditActivitiesModule.providesBinder(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the photo rows' ViewHolderBinder. get() obtains a PhotoItemViewModelFactory
 * from its provider and passes it to AddEditPhotosModule.providesBinder. If that method returns
 * null, a NullPointerException with the quoted message is thrown.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditPhotosModule_ProvidesBinderFactory implements Factory<ViewHolderBinder<VisitPicturePair>> {
  private final Provider<PhotoItemViewModelFactory> factoryProvider;

  public AddEditPhotosModule_ProvidesBinderFactory(
      Provider<PhotoItemViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewHolderBinder<VisitPicturePair> get() {
    // The view-model factory is looked up on each call rather than cached when this object is
    // built.
    return providesBinder(factoryProvider.get());
  }

  public static AddEditPhotosModule_ProvidesBinderFactory create(
      Provider<PhotoItemViewModelFactory> factoryProvider) {
    return new AddEditPhotosModule_ProvidesBinderFactory(factoryProvider);
  }

  public static ViewHolderBinder<VisitPicturePair> providesBinder(
      PhotoItemViewModelFactory factory) {
    return Preconditions.checkNotNull(AddEditPhotosModule.providesBinder(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

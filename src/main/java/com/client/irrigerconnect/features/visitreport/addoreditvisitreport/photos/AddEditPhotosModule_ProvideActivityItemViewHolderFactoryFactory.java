/*
 * Dagger factory that supplies the ViewHolderFactory for the photo list. Each get() asks the
 * Provider for the current AddEditPhotosFragment and passes it to
 * AddEditPhotosModule.provideActivityItemViewHolderFactory. A null result from the module becomes
 * a NullPointerException carrying the quoted message.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditPhotosModule_ProvideActivityItemViewHolderFactoryFactory implements Factory<ViewHolderFactory> {
  private final Provider<AddEditPhotosFragment> fragmentProvider;

  public AddEditPhotosModule_ProvideActivityItemViewHolderFactoryFactory(
      Provider<AddEditPhotosFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderFactory get() {
    // The fragment is resolved on every call rather than captured in the constructor.
    return provideActivityItemViewHolderFactory(fragmentProvider.get());
  }

  public static AddEditPhotosModule_ProvideActivityItemViewHolderFactoryFactory create(
      Provider<AddEditPhotosFragment> fragmentProvider) {
    return new AddEditPhotosModule_ProvideActivityItemViewHolderFactoryFactory(fragmentProvider);
  }

  public static ViewHolderFactory provideActivityItemViewHolderFactory(
      AddEditPhotosFragment fragment) {
    return Preconditions.checkNotNull(AddEditPhotosModule.provideActivityItemViewHolderFactory(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.client.irrigerconnect.features.satellite.safer;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.features.satellite.safer.images.SaferImageItemViewModelFactory;
import com.client.irrigerconnect.model.data.SaferImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev")
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class SaferImageryModule_ProvidesBinderFactory implements Factory<ViewHolderBinder<SaferImage>> {
  private final Provider<SaferImageItemViewModelFactory> factoryProvider;

  public SaferImageryModule_ProvidesBinderFactory(
      Provider<SaferImageItemViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewHolderBinder<SaferImage> get() {
    return providesBinder(factoryProvider.get());
  }

  public static SaferImageryModule_ProvidesBinderFactory create(
      Provider<SaferImageItemViewModelFactory> factoryProvider) {
    return new SaferImageryModule_ProvidesBinderFactory(factoryProvider);
  }

  public static ViewHolderBinder<SaferImage> providesBinder(SaferImageItemViewModelFactory factory) {
    return Preconditions.checkNotNull(SaferImageryModule.providesBinder(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

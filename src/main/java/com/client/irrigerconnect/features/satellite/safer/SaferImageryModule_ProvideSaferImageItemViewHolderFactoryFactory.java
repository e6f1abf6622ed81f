package com.client.irrigerconnect.features.satellite.safer;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;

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
public final class SaferImageryModule_ProvideSaferImageItemViewHolderFactoryFactory implements Factory<ViewHolderFactory> {
  private final Provider<SaferImageryFragment> fragmentProvider;

  public SaferImageryModule_ProvideSaferImageItemViewHolderFactoryFactory(
      Provider<SaferImageryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderFactory get() {
    return provideSaferImageItemViewHolderFactory(fragmentProvider.get());
  }

  public static SaferImageryModule_ProvideSaferImageItemViewHolderFactoryFactory create(
      Provider<SaferImageryFragment> fragmentProvider) {
    return new SaferImageryModule_ProvideSaferImageItemViewHolderFactoryFactory(fragmentProvider);
  }

  public static ViewHolderFactory provideSaferImageItemViewHolderFactory(
      SaferImageryFragment fragment) {
    return Preconditions.checkNotNull(SaferImageryModule.provideSaferImageItemViewHolderFactory(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

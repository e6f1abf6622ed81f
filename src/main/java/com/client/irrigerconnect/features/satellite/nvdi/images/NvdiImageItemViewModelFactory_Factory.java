/*
 * Dagger factory that supplies NvdiImageItemViewModelFactory from three providers: the field
 * repository, the farm repository and the user preference. get and newInstance both end in the
 * same constructor call, and create only wraps the providers in a new factory. get builds a new
 * instance on every call.
 */
package com.client.irrigerconnect.features.satellite.nvdi.images;

import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.model.repositories.FarmRepository;
import com.client.irrigerconnect.model.repositories.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NvdiImageItemViewModelFactory_Factory
    implements Factory<NvdiImageItemViewModelFactory> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<FarmRepository> farmRepositoryProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public NvdiImageItemViewModelFactory_Factory(
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<FarmRepository> farmRepositoryProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
    this.farmRepositoryProvider = farmRepositoryProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public NvdiImageItemViewModelFactory get() {
    // The providers themselves are passed on, not their values, so no repository or preference is
    // resolved here.
    return new NvdiImageItemViewModelFactory(
        fieldRepositoryProvider, farmRepositoryProvider, userPreferenceProvider);
  }

  /**
   * Static way to build this factory from its providers.
   */
  public static NvdiImageItemViewModelFactory_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<FarmRepository> farmRepositoryProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new NvdiImageItemViewModelFactory_Factory(
        fieldRepositoryProvider, farmRepositoryProvider, userPreferenceProvider);
  }

  /** Proxies {@link NvdiImageItemViewModelFactory#NvdiImageItemViewModelFactory}. */
  public static NvdiImageItemViewModelFactory newInstance(
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<FarmRepository> farmRepositoryProvider,
      Provider<UserPreference> userPreferenceProvider) {
    // Builds the view model factory straight from the given providers, with no
    // NvdiImageItemViewModelFactory_Factory instance.
    return new NvdiImageItemViewModelFactory(
        fieldRepositoryProvider, farmRepositoryProvider, userPreferenceProvider);
  }
}

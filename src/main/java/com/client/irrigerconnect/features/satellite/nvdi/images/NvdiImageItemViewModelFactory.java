/*
 * Pairs an NvdiImage with its repositories and user preferences to make a per-row
 * NvdiImageItemViewModel. The factory holds only the three providers and no per-image state, so
 * one instance can serve every row.
 */
package com.client.irrigerconnect.features.satellite.nvdi.images;

import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.client.irrigerconnect.model.repositories.FarmRepository;
import com.client.irrigerconnect.model.repositories.FieldRepository;

import javax.inject.Provider;

/**
 * Builds NvdiImageItemViewModel instances, resolving the dependencies from their providers on each
 * create() call.
 */
public final class NvdiImageItemViewModelFactory {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<FarmRepository> farmRepositoryProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public NvdiImageItemViewModelFactory(Provider<FieldRepository> fieldRepositoryProvider,
      Provider<FarmRepository> farmRepositoryProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
    this.farmRepositoryProvider = farmRepositoryProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  /**
   * Each call gives a new view model; whether the repositories inside are shared between rows
   * depends on the providers' scope.
   */
  public NvdiImageItemViewModel create(NvdiImage nvdiImage) {
    return new NvdiImageItemViewModel(nvdiImage, fieldRepositoryProvider.get(),
        farmRepositoryProvider.get(), userPreferenceProvider.get());
  }
}

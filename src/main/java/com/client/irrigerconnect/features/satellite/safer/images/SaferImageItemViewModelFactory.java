/*
 * Creates a SaferImageItemViewModel for each SaferImage it is given. The factory holds only three
 * javax.inject Providers. The field repository, resource provider and user preference are drawn
 * from them on every create call, not once at construction.
 */
package com.client.irrigerconnect.features.satellite.safer.images;

import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.model.data.SaferImage;
import com.client.irrigerconnect.model.repositories.FieldRepository;

import javax.inject.Provider;

/**
 * Builds SaferImageItemViewModel instances, resolving the dependencies from their providers on
 * each create() call.
 */
public final class SaferImageItemViewModelFactory {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<BaseResourceProvider> resourceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public SaferImageItemViewModelFactory(Provider<FieldRepository> fieldRepositoryProvider,
      Provider<BaseResourceProvider> resourceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public SaferImageItemViewModel create(SaferImage saferImage) {
    // Each call asks every provider again, so whether two row view models share a repository or
    // preference instance depends on how those providers are bound.
    return new SaferImageItemViewModel(saferImage, fieldRepositoryProvider.get(),
        resourceProvider.get(), userPreferenceProvider.get());
  }
}

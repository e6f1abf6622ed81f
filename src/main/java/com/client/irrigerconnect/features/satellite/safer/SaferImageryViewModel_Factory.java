package com.client.irrigerconnect.features.satellite.safer;

import com.client.irrigerconnect.model.repositories.FarmRepository;
import com.client.irrigerconnect.model.repositories.SatelliteRepository;

import dagger.internal.Factory;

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
public final class SaferImageryViewModel_Factory implements Factory<SaferImageryViewModel> {
  private final Provider<FarmRepository> farmRepositoryProvider;

  private final Provider<SatelliteRepository> satelliteRepositoryProvider;

  public SaferImageryViewModel_Factory(
      Provider<FarmRepository> farmRepositoryProvider,
      Provider<SatelliteRepository> satelliteRepositoryProvider) {
    this.farmRepositoryProvider = farmRepositoryProvider;
    this.satelliteRepositoryProvider = satelliteRepositoryProvider;
  }

  @Override
  public SaferImageryViewModel get() {
    return newInstance(farmRepositoryProvider.get(), satelliteRepositoryProvider.get());
  }

  public static SaferImageryViewModel_Factory create(
      Provider<FarmRepository> farmRepositoryProvider,
      Provider<SatelliteRepository> satelliteRepositoryProvider) {
    return new SaferImageryViewModel_Factory(farmRepositoryProvider, satelliteRepositoryProvider);
  }

  public static SaferImageryViewModel newInstance(
      FarmRepository farmRepository, SatelliteRepository satelliteRepository) {
    return new SaferImageryViewModel(farmRepository, satelliteRepository);
  }
}

/*
 * Creates NvdiImageryViewModel instances from a FarmRepository and a SatelliteRepository supplied
 * by providers. get resolves both providers on every call and builds a new view model through the
 * static newInstance. create only wraps the providers, and newInstance can build a view model
 * directly from the repositories.
 */
package com.client.irrigerconnect.features.satellite.nvdi;

import com.client.irrigerconnect.model.repositories.FarmRepository;
import com.client.irrigerconnect.model.repositories.SatelliteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NvdiImageryViewModel_Factory implements Factory<NvdiImageryViewModel> {
    private final Provider<FarmRepository> farmRepositoryProvider;

    private final Provider<SatelliteRepository> satelliteRepositoryProvider;

    public NvdiImageryViewModel_Factory(Provider<FarmRepository> farmRepositoryProvider,
                                        Provider<SatelliteRepository> satelliteRepositoryProvider) {
        this.farmRepositoryProvider = farmRepositoryProvider;
        this.satelliteRepositoryProvider = satelliteRepositoryProvider;
    }

    @Override
    public NvdiImageryViewModel get() {
        // A new view model is built on every call; keeping one across calls is left to whoever
        // holds this factory.
        return newInstance(farmRepositoryProvider.get(), satelliteRepositoryProvider.get());
    }

    public static NvdiImageryViewModel_Factory create(Provider<FarmRepository> farmRepositoryProvider,
                                                      Provider<SatelliteRepository> satelliteRepositoryProvider) {
        return new NvdiImageryViewModel_Factory(farmRepositoryProvider, satelliteRepositoryProvider);
    }

    public static NvdiImageryViewModel newInstance(FarmRepository farmRepository,
                                                   SatelliteRepository satelliteRepository) {
        return new NvdiImageryViewModel(farmRepository, satelliteRepository);
    }
}

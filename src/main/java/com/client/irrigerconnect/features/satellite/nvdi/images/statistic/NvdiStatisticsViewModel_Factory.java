/*
 * get() asks each provider for its current value and passes the values through newInstance, so
 * view-model construction lives in one place shared by instance and static use. create() is the
 * static way to build the factory. newInstance builds a view model from ready values without any
 * providers.
 */
package com.client.irrigerconnect.features.satellite.nvdi.images.statistic;

import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.model.repositories.SatelliteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new view model from its three dependencies on every get.
 */
public final class NvdiStatisticsViewModel_Factory implements Factory<NvdiStatisticsViewModel> {
    /**
     * The providers are stored rather than their values, so each get() reads them afresh.
     */
    private final Provider<SatelliteRepository> satelliteRepositoryProvider;

    private final Provider<BaseResourceProvider> resourceProvider;

    private final Provider<UserPreference> userPreferenceProvider;

    public NvdiStatisticsViewModel_Factory(Provider<SatelliteRepository> satelliteRepositoryProvider,
                                           Provider<BaseResourceProvider> resourceProvider,
                                           Provider<UserPreference> userPreferenceProvider) {
        this.satelliteRepositoryProvider = satelliteRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.userPreferenceProvider = userPreferenceProvider;
    }

    @Override
    public NvdiStatisticsViewModel get() {
        // Argument order matches the constructor: repository, resource provider, preferences.
        // Whether these three are shared between view models depends on the providers' scope.
        return newInstance(satelliteRepositoryProvider.get(), resourceProvider.get(), userPreferenceProvider.get());
    }

    public static NvdiStatisticsViewModel_Factory create(Provider<SatelliteRepository> satelliteRepositoryProvider,
                                                         Provider<BaseResourceProvider> resourceProvider,
                                                         Provider<UserPreference> userPreferenceProvider) {
        return new NvdiStatisticsViewModel_Factory(satelliteRepositoryProvider, resourceProvider, userPreferenceProvider);
    }

    /**
     * The same constructor call that get() uses, available when the dependencies are already in
     * hand.
     */
    public static NvdiStatisticsViewModel newInstance(SatelliteRepository satelliteRepository,
                                                      BaseResourceProvider resourceProvider,
                                                      UserPreference userPreference) {
        return new NvdiStatisticsViewModel(satelliteRepository, resourceProvider, userPreference);
    }
}

/*
 * Supplies the ViewHolderBinder for satellite images by combining an NvdiImageItemViewModelFactory
 * with an NvdiStatisticsViewModel. get resolves both providers and passes them to
 * NvdiImageryModule.providesBinder, and a null result is rejected by Preconditions.checkNotNull.
 * create and the constructor only store the two providers.
 */
package com.client.irrigerconnect.features.satellite.nvdi;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.features.satellite.nvdi.images.NvdiImageItemViewModelFactory;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsViewModel;
import com.client.irrigerconnect.model.data.NvdiImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NvdiImageryModule_ProvidesBinderFactory implements Factory<ViewHolderBinder<NvdiImage>> {
    private final Provider<NvdiImageItemViewModelFactory> factoryProvider;
    private final Provider<NvdiStatisticsViewModel> factoryStatProvider;

    public NvdiImageryModule_ProvidesBinderFactory(Provider<NvdiImageItemViewModelFactory> factoryProvider, Provider<NvdiStatisticsViewModel> factoryStatProvider) {
        this.factoryProvider = factoryProvider;
        this.factoryStatProvider = factoryStatProvider;
    }

    @Override
    public ViewHolderBinder<NvdiImage> get() {
        // Both dependencies are resolved again on every get, so each binder receives whatever its
        // provider returns at that moment.
        return providesBinder(factoryProvider.get(), factoryStatProvider.get());
    }

    public static NvdiImageryModule_ProvidesBinderFactory create(Provider<NvdiImageItemViewModelFactory> factoryProvider, Provider<NvdiStatisticsViewModel> factoryStatProvider) {
        return new NvdiImageryModule_ProvidesBinderFactory(factoryProvider, factoryStatProvider);
    }

    public static ViewHolderBinder<NvdiImage> providesBinder(NvdiImageItemViewModelFactory factory, NvdiStatisticsViewModel factoryStat) {
        return Preconditions.checkNotNull(NvdiImageryModule.providesBinder(factory,factoryStat),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

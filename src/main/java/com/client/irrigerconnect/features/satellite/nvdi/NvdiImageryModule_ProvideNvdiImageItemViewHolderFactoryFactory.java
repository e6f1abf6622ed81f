/*
 * Supplies the ViewHolderFactory for satellite image items by passing the fragment from its
 * Provider to NvdiImageryModule.provideNvdiImageItemViewHolderFactory. Each get call fetches the
 * fragment again and calls the module again. A null result fails through
 * Preconditions.checkNotNull with the message shown.
 */
package com.client.irrigerconnect.features.satellite.nvdi;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NvdiImageryModule_ProvideNvdiImageItemViewHolderFactoryFactory implements Factory<ViewHolderFactory> {
    private final Provider<NvdiImageryFragment> fragmentProvider;

    public NvdiImageryModule_ProvideNvdiImageItemViewHolderFactoryFactory(
            Provider<NvdiImageryFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // The fragment is looked up at call time, not at construction, so the factory can exist
        // before the fragment is injected.
        return provideNvdiImageItemViewHolderFactory(fragmentProvider.get());
    }

    public static NvdiImageryModule_ProvideNvdiImageItemViewHolderFactoryFactory create(
            Provider<NvdiImageryFragment> fragmentProvider) {
        return new NvdiImageryModule_ProvideNvdiImageItemViewHolderFactoryFactory(fragmentProvider);
    }

    public static ViewHolderFactory provideNvdiImageItemViewHolderFactory(NvdiImageryFragment fragment) {
        return Preconditions.checkNotNull(NvdiImageryModule.provideNvdiImageItemViewHolderFactory(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

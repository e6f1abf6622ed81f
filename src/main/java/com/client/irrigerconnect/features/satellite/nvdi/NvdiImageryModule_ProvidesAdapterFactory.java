/*
 * Builds the RecyclerViewAdapter for satellite images from three providers: an item comparator, a
 * map of view holder binders and a map of view holder factories, both keyed by Integer. get
 * resolves all three providers on each call and hands the values to
 * NvdiImageryModule.providesAdapter through the static providesAdapter. A null adapter from the
 * module fails through Preconditions.checkNotNull.
 */
package com.client.irrigerconnect.features.satellite.nvdi;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.model.data.NvdiImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NvdiImageryModule_ProvidesAdapterFactory implements Factory<RecyclerViewAdapter<NvdiImage>> {
    private final Provider<ItemComparator<NvdiImage>> itemComparatorProvider;

    /**
     * Binders keyed by an Integer; the map reaches the module unchanged.
     */
    private final Provider<Map<Integer, ViewHolderBinder<NvdiImage>>> binderProvider;

    /**
     * View holder factories under Integer keys, passed through as they are.
     */
    private final Provider<Map<Integer, ViewHolderFactory>> factoryProvider;

    public NvdiImageryModule_ProvidesAdapterFactory(Provider<ItemComparator<NvdiImage>> itemComparatorProvider,
                                                    Provider<Map<Integer, ViewHolderBinder<NvdiImage>>> binderProvider,
                                                    Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
        this.itemComparatorProvider = itemComparatorProvider;
        this.binderProvider = binderProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public RecyclerViewAdapter<NvdiImage> get() {
        // The providers are read in constructor order, and every call resolves them again, so any
        // scoping is left to the providers.
        return providesAdapter(itemComparatorProvider.get(), binderProvider.get(), factoryProvider.get());
    }

    public static NvdiImageryModule_ProvidesAdapterFactory create(
            Provider<ItemComparator<NvdiImage>> itemComparatorProvider,
            Provider<Map<Integer, ViewHolderBinder<NvdiImage>>> binderProvider,
            Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
        return new NvdiImageryModule_ProvidesAdapterFactory(itemComparatorProvider, binderProvider, factoryProvider);
    }

    /**
     * Static entry point that can be called without a factory instance; it only adds the null
     * check to the module call.
     */
    public static RecyclerViewAdapter<NvdiImage> providesAdapter(ItemComparator<NvdiImage> itemComparator,
                                                                 Map<Integer, ViewHolderBinder<NvdiImage>> binder, Map<Integer, ViewHolderFactory> factory) {
        return Preconditions.checkNotNull(
                NvdiImageryModule.providesAdapter(itemComparator, binder, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

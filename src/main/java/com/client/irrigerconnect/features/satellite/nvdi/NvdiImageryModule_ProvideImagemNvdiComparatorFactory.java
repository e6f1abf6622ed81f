/*
 * Supplies the ItemComparator used for satellite image items. It has no dependencies, so create
 * always returns one shared instance, and get delegates to
 * NvdiImageryModule.provideImagemNvdiComparator. A null result from the module is rejected by
 * Preconditions.checkNotNull with the message shown.
 */
package com.client.irrigerconnect.features.satellite.nvdi;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.model.data.NvdiImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NvdiImageryModule_ProvideImagemNvdiComparatorFactory implements Factory<ItemComparator<NvdiImage>> {
    private static final NvdiImageryModule_ProvideImagemNvdiComparatorFactory INSTANCE =
            new NvdiImageryModule_ProvideImagemNvdiComparatorFactory();

    @Override
    public ItemComparator<NvdiImage> get() {
        return provideImagemNvdiComparator();
    }

    public static NvdiImageryModule_ProvideImagemNvdiComparatorFactory create() {
        return INSTANCE;
    }

    public static ItemComparator<NvdiImage> provideImagemNvdiComparator() {
        return Preconditions.checkNotNull(NvdiImageryModule.provideImagemNvdiComparator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

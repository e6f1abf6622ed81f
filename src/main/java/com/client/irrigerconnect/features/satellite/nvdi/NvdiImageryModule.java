/*
 * Dagger bindings that assemble the image list adapter. A comparator decides row identity and
 * content equality, while one view-holder factory and one binder are each contributed under key 0
 * to their own map. providesAdapter hands the comparator and both maps to RecyclerViewAdapter.
 * Factory and binder must share a key so that a holder built for a view type is bound by the
 * matching binder.
 */
package com.client.irrigerconnect.features.satellite.nvdi;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.features.satellite.nvdi.images.NvdiImageItemViewHolder;
import com.client.irrigerconnect.features.satellite.nvdi.images.NvdiImageItemViewModelFactory;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsViewModel;
import com.client.irrigerconnect.model.data.NvdiImage;

import java.util.Map;
import java.util.Objects;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

/**
 * The NDVI image list of NvdiImageryFragment (view type 0).
 */
@Module
public class NvdiImageryModule {

    @Provides
    static ItemComparator<NvdiImage> provideImagemNvdiComparator() {
        return new ItemComparator<NvdiImage>() {
            @Override
            public boolean areItemsTheSame(NvdiImage item1, NvdiImage item2) {
                // Rows are the same item when their ids are equal; Objects.equals also treats two
                // null ids as equal.
                return Objects.equals(item1.getId(), item2.getId());
            }

            @Override
            public boolean areContentsTheSame(NvdiImage item1, NvdiImage item2) {
                // Only these four getters are compared, so a change elsewhere in an NvdiImage does
                // not mark its row as changed.
                return Objects.equals(item1.getDate(), item2.getDate())
                        && Objects.equals(item1.getImageUri(), item2.getImageUri())
                        && Objects.equals(item1.getVegetationImageUri(), item2.getVegetationImageUri())
                        && Objects.equals(item1.getObservation(), item2.getObservation());
            }
        };
    }

    @Provides
    @IntoMap
    @IntKey(0)
    static ViewHolderFactory provideNvdiImageItemViewHolderFactory(NvdiImageryFragment fragment) {
        // The fragment's context is read when Dagger builds this factory, so the fragment must
        // already be attached.
        return new NvdiImageItemViewHolder.NvdiImageFactory(fragment.getContext());
    }

    @Provides
    @IntoMap
    @IntKey(0)
    static ViewHolderBinder<NvdiImage> providesBinder(NvdiImageItemViewModelFactory factory, NvdiStatisticsViewModel factoryStat) {
        return new NvdiImageItemViewHolder.NvdiImageViewHolderBinder(factory, factoryStat);
    }

    @Provides
    static RecyclerViewAdapter<NvdiImage> providesAdapter(ItemComparator<NvdiImage> itemComparator,
                                                         Map<Integer, ViewHolderBinder<NvdiImage>> binder,
                                                         Map<Integer, ViewHolderFactory> factory) {
        // The maps arrive as binder then factory, but the constructor takes factory before binder.
        return new RecyclerViewAdapter<>(itemComparator, factory, binder);
    }
}

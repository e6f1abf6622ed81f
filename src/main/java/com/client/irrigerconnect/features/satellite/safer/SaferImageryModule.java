/*
 * Dagger bindings for the SAFER image list. The comparator lets the adapter tell which rows stay
 * and which changed. A view-holder factory and a binder are both contributed under key 0, so the
 * adapter can build and fill the row for that view type. providesAdapter gathers the comparator
 * and both maps into one RecyclerViewAdapter.
 */
package com.client.irrigerconnect.features.satellite.safer;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.features.satellite.safer.images.SaferImageItemViewHolder;
import com.client.irrigerconnect.features.satellite.safer.images.SaferImageItemViewModelFactory;
import com.client.irrigerconnect.model.data.SaferImage;

import java.util.Map;
import java.util.Objects;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

/**
 * The SAFER image list of SaferImageryFragment (view type 0).
 */
@Module
public class SaferImageryModule {

    @Provides
    static ItemComparator<SaferImage> provideImageSaferComparator() {
        return new ItemComparator<SaferImage>() {
            @Override
            public boolean areItemsTheSame(SaferImage item1, SaferImage item2) {
                // Identity is the id alone, and two null ids count as the same item.
                return Objects.equals(item1.getId(), item2.getId());
            }

            @Override
            public boolean areContentsTheSame(SaferImage item1, SaferImage item2) {
                // Only date, image URI and cloud coverage are compared, so other SaferImage
                // changes leave the row as it was.
                return Objects.equals(item1.getDate(), item2.getDate())
                        && Objects.equals(item1.getImageUri(), item2.getImageUri())
                        && Objects.equals(item1.getCloudCoverage(), item2.getCloudCoverage());
            }
        };
    }

    @Provides
    @IntoMap
    @IntKey(0)
    static ViewHolderFactory provideSaferImageItemViewHolderFactory(SaferImageryFragment fragment) {
        // The fragment's context is read when this factory is built, so the fragment must already
        // be attached.
        return new SaferImageItemViewHolder.SaferImageFactory(fragment.getContext());
    }

    @Provides
    @IntoMap
    @IntKey(0)
    static ViewHolderBinder<SaferImage> providesBinder(SaferImageItemViewModelFactory factory) {
        return new SaferImageItemViewHolder.SaferImageViewHolderBinder(factory);
    }

    @Provides
    static RecyclerViewAdapter<SaferImage> providesAdapter(ItemComparator<SaferImage> itemComparator,
                                                          Map<Integer, ViewHolderBinder<SaferImage>> binder,
                                                          Map<Integer, ViewHolderFactory> factory) {
        // The maps arrive as binder then factory, but the constructor takes factory first.
        return new RecyclerViewAdapter<>(itemComparator, factory, binder);
    }
}

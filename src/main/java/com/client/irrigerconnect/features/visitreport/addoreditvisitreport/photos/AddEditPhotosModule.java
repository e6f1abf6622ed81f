/*
 * A Dagger module that assembles the photo list adapter for AddEditPhotosFragment. It provides a
 * comparator for photo identity and content, then registers a view holder factory and a binder
 * under key 1 in int-keyed multibound maps. The adapter is built from the comparator and both
 * maps. The view holder factory takes the fragment's context and child fragment manager, so the
 * fragment instance must be available.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.model.data.VisitReportPhoto;

import java.util.Map;
import java.util.Objects;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

/**
 * The photo list of AddEditPhotosFragment (view type 1).
 */
@Module
public class AddEditPhotosModule {

    @Provides
    static ItemComparator<VisitPicturePair> provideVisitPicturePairComparator() {
        return new ItemComparator<VisitPicturePair>() {
            @Override
            public boolean areItemsTheSame(VisitPicturePair item1, VisitPicturePair item2) {
                // Identity is the photo's uuid alone, so editing a photo keeps its row.
                return Objects.equals(item1.photo().getIdUuid(), item2.photo().getIdUuid());
            }

            @Override
            public boolean areContentsTheSame(VisitPicturePair item1, VisitPicturePair item2) {
                VisitReportPhoto photo1 = item1.photo();
                VisitReportPhoto photo2 = item2.photo();
                // Any change in image, description or field counts as new content. Example: adding
                // a description to an existing photo keeps the item but rebinds its row.
                return Objects.equals(photo1.getPhoto(), photo2.getPhoto())
                        && Objects.equals(photo1.getDescription(), photo2.getDescription())
                        && Objects.equals(photo1.getFieldId(), photo2.getFieldId());
            }
        };
    }

    @Provides
    @IntoMap
    @IntKey(1)
    static ViewHolderFactory provideActivityItemViewHolderFactory(AddEditPhotosFragment fragment) {
        // getContext() is read when this provider runs, so the fragment must be attached by the
        // time the adapter is requested.
        return new PhotoItemViewHolder.PhotoViewHolderFactory(fragment.getContext(), fragment.getChildFragmentManager());
    }

    @Provides
    @IntoMap
    @IntKey(1)
    static ViewHolderBinder<VisitPicturePair> providesBinder(PhotoItemViewModelFactory factory) {
        return new PhotoItemViewHolder.PhotoViewHolderBinder(factory);
    }

    @Provides
    static RecyclerViewAdapter<VisitPicturePair> providesAdapter(ItemComparator<VisitPicturePair> activityItemComparator,
                                                                Map<Integer, ViewHolderBinder<VisitPicturePair>> binder,
                                                                Map<Integer, ViewHolderFactory> factory) {
        // The constructor takes the comparator, then the factories, then the binders. Both maps
        // are keyed by view type, and this module adds only key 1.
        return new RecyclerViewAdapter<>(activityItemComparator, factory, binder);
    }
}

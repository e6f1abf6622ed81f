/*
 * Dagger module assembling each details list from an item comparator, a view-holder factory and
 * binder per view type, and an adapter built from those parts. Both connectors resolve to the
 * single VisitReportDetailsViewModel kept for the activity, so the rows of both lists share its
 * state. The @Provides methods are unscoped, so Dagger calls them again on each request, and each
 * adapter gets its own comparator.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import androidx.lifecycle.ViewModelProvider;

import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewHolder;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModelConnector;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewHolder;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModelConnector;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportPhoto;

import java.util.Map;
import java.util.Objects;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

/**
 * The two lists of VisitReportDetailsActivity: activities (view type 0) and photos (view type 1).
 * Their rows get their view models from the screen's VisitReportDetailsViewModel.
 */
@Module
public class VisitDetailsModule {

    @Provides
    static ItemComparator<VisitReportActivity> provideVisitActivityComparator() {
        return new ItemComparator<VisitReportActivity>() {
            @Override
            public boolean areItemsTheSame(VisitReportActivity item1, VisitReportActivity item2) {
                // Rows are matched by idUuid; because Objects.equals is used, two null ids also
                // count as the same item.
                return Objects.equals(item1.getIdUuid(), item2.getIdUuid());
            }

            @Override
            public boolean areContentsTheSame(VisitReportActivity item1, VisitReportActivity item2) {
                // Only the system activity id and the description decide whether a matched
                // activity has changed; any other field may differ and still compare equal.
                return Objects.equals(item1.getSystemActivityId(), item2.getSystemActivityId())
                        && Objects.equals(item1.getDescription(), item2.getDescription());
            }
        };
    }

    @Provides
    static ItemComparator<VisitReportPhoto> provideVisitPhotoComparator() {
        return new ItemComparator<VisitReportPhoto>() {
            @Override
            public boolean areItemsTheSame(VisitReportPhoto item1, VisitReportPhoto item2) {
                return Objects.equals(item1.getIdUuid(), item2.getIdUuid());
            }

            @Override
            public boolean areContentsTheSame(VisitReportPhoto item1, VisitReportPhoto item2) {
                // The upload flag is part of the check, so a photo whose upload state flips counts
                // as changed even when its photo, description and field id are unchanged.
                return Objects.equals(item1.getPhoto(), item2.getPhoto())
                        && Objects.equals(item1.getDescription(), item2.getDescription())
                        && Objects.equals(item1.getFieldId(), item2.getFieldId())
                        && item1.isUploadNeeded() == item2.isUploadNeeded();
            }
        };
    }

    /**
     * A ViewModelProvider keyed on the activity returns the stored instance after the first call,
     * so this connector and the photo connector are the same object, which lasts as long as the
     * activity's ViewModelStore.
     */
    @Provides
    static ActivityItemViewModelConnector provideActivityItemViewModelConnector(VisitReportDetailsActivity activity, ViewModelFactory factory) {
        return new ViewModelProvider(activity, factory).get(VisitReportDetailsViewModel.class);
    }

    @Provides
    static PhotoItemViewModelConnector providePhotoItemViewModelConnector(VisitReportDetailsActivity activity, ViewModelFactory factory) {
        return new ViewModelProvider(activity, factory).get(VisitReportDetailsViewModel.class);
    }

    /**
     * Key 0 pairs this factory with the activity binder under the same key; the photo factory and
     * binder share key 1.
     */
    @Provides
    @IntoMap
    @IntKey(0)
    static ViewHolderFactory provideActivityItemViewHolderFactory(VisitReportDetailsActivity activity) {
        return new ActivityItemViewHolder.ActivityItemViewHolderFactory(activity);
    }

    @Provides
    @IntoMap
    @IntKey(1)
    static ViewHolderFactory providePhotoItemViewHolderFactory(VisitReportDetailsActivity activity) {
        return new PhotoItemViewHolder.PhotoItemViewHolderFactory(activity);
    }

    /**
     * Dagger keeps the binder maps apart by their type argument, so the activity map holds only
     * key 0 and the photo map holds only key 1.
     */
    @Provides
    @IntoMap
    @IntKey(0)
    static ViewHolderBinder<VisitReportActivity> providesBinder(ActivityItemViewModelConnector connector) {
        return new ActivityItemViewHolder.ActivityItemViewHolderBinder(connector);
    }

    @Provides
    @IntoMap
    @IntKey(1)
    static ViewHolderBinder<VisitReportPhoto> providesBinderPhoto(PhotoItemViewModelConnector connector) {
        return new PhotoItemViewHolder.PhotoItemViewHolderBinder(connector);
    }

    /**
     * Both adapters receive the same factory map with keys 0 and 1, but each adapter's binder map
     * holds only its own list's key.
     */
    @Provides
    static RecyclerViewAdapter<VisitReportActivity> providesAdapter(ItemComparator<VisitReportActivity> activityItemComparator,
                                                                   Map<Integer, ViewHolderBinder<VisitReportActivity>> binder,
                                                                   Map<Integer, ViewHolderFactory> factory) {
        return new RecyclerViewAdapter<>(activityItemComparator, factory, binder);
    }

    /**
     * Built like the activity adapter; the two adapters share only the factory map and the view
     * model behind their connectors.
     */
    @Provides
    static RecyclerViewAdapter<VisitReportPhoto> providesAdapterPhoto(ItemComparator<VisitReportPhoto> photoItemComparator,
                                                                     Map<Integer, ViewHolderBinder<VisitReportPhoto>> binder,
                                                                     Map<Integer, ViewHolderFactory> factory) {
        return new RecyclerViewAdapter<>(photoItemComparator, factory, binder);
    }
}

/*
 * A Dagger module that assembles the adapter for AddEditActivitiesFragment. It provides a
 * comparator for row identity and content, then registers a view holder factory and a binder under
 * key 0 in int-keyed multibound maps. The adapter is built from the comparator and both maps. The
 * view holder factory needs the fragment's context and child fragment manager, so these bindings
 * require the fragment instance in the graph.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.model.data.VisitReportActivity;

import java.util.Map;
import java.util.Objects;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

/**
 * The system activity list of AddEditActivitiesFragment (view type 0): one row per system
 * activity, with the visit's recorded activity when there is one.
 */
@Module
public class AddEditActivitiesModule {

    @Provides
    static ItemComparator<VisitSystemActivityPair> provideVisitActivityComparator() {
        return new ItemComparator<VisitSystemActivityPair>() {
            @Override
            public boolean areItemsTheSame(VisitSystemActivityPair item1, VisitSystemActivityPair item2) {
                // Identity follows the system activity id only. A row stays the same item when its
                // recorded activity is added, changed or removed. Objects.equals also treats two
                // null ids as equal.
                return Objects.equals(item1.systemActivity().getIdSystemActivity(), item2.systemActivity().getIdSystemActivity());
            }

            @Override
            public boolean areContentsTheSame(VisitSystemActivityPair item1, VisitSystemActivityPair item2) {
                VisitReportActivity activity1 = item1.activity();
                VisitReportActivity activity2 = item2.activity();
                // If both recorded activities are null, the contents are the same. If exactly one
                // is null, they differ. If both exist, the uuid and description must match.
                // Example: a row going from no recorded activity to one reports changed contents
                // and is rebound.
                return activity1 == null ? activity2 == null : activity2 != null
                        && Objects.equals(activity1.getIdUuid(), activity2.getIdUuid())
                        && Objects.equals(activity1.getDescription(), activity2.getDescription());
            }
        };
    }

    @Provides
    @IntoMap
    @IntKey(0)
    static ViewHolderFactory provideActivityItemViewHolderFactory(AddEditActivitiesFragment fragment) {
        // getContext() is read when this provider runs, so the fragment must be attached by the
        // time the adapter is requested.
        return new SystemActivityItemViewHolder.SystemActivityViewHolderFactory(fragment.getContext(), fragment.getChildFragmentManager());
    }

    @Provides
    @IntoMap
    @IntKey(0)
    static ViewHolderBinder<VisitSystemActivityPair> providesBinder(SystemActivityItemViewModelFactory factory) {
        return new SystemActivityItemViewHolder.SystemActivityViewHolderBinder(factory);
    }

    @Provides
    static RecyclerViewAdapter<VisitSystemActivityPair> providesAdapter(ItemComparator<VisitSystemActivityPair> activityItemComparator,
                                                                       Map<Integer, ViewHolderBinder<VisitSystemActivityPair>> binder,
                                                                       Map<Integer, ViewHolderFactory> factory) {
        // The constructor takes the comparator, then the factories, then the binders, which is the
        // reverse of the two maps' parameter order here. Both maps are keyed by view type, and
        // this module adds only key 0.
        return new RecyclerViewAdapter<>(activityItemComparator, factory, binder);
    }
}

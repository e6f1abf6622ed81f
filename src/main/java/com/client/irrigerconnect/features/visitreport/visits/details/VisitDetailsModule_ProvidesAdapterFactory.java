/*
 * Builds the RecyclerViewAdapter for a visit's activities from three injected parts: the activity
 * ItemComparator, a map of ViewHolderBinders and a map of ViewHolderFactorys, both keyed by
 * Integer. get resolves all three providers on each call and passes them to
 * VisitDetailsModule.providesAdapter, so each call returns whatever the module builds from the
 * current values. The static providesAdapter lets a caller that already holds the three parts get
 * the same adapter, and a null result is rejected with a NullPointerException.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.model.data.VisitReportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class VisitDetailsModule_ProvidesAdapterFactory
    implements Factory<RecyclerViewAdapter<VisitReportActivity>> {
  private final Provider<ItemComparator<VisitReportActivity>> activityItemComparatorProvider;

  /**
   * Both maps use Integer keys; how a key selects a binder or a view holder factory is left to the
   * adapter that the module builds.
   */
  private final Provider<Map<Integer, ViewHolderBinder<VisitReportActivity>>> binderProvider;

  private final Provider<Map<Integer, ViewHolderFactory>> factoryProvider;

  public VisitDetailsModule_ProvidesAdapterFactory(
      Provider<ItemComparator<VisitReportActivity>> activityItemComparatorProvider,
      Provider<Map<Integer, ViewHolderBinder<VisitReportActivity>>> binderProvider,
      Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    this.activityItemComparatorProvider = activityItemComparatorProvider;
    this.binderProvider = binderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecyclerViewAdapter<VisitReportActivity> get() {
    // Resolves the comparator, then the binder map, then the factory map, matching the parameter
    // order of providesAdapter.
    return providesAdapter(
        activityItemComparatorProvider.get(), binderProvider.get(), factoryProvider.get());
  }

  public static VisitDetailsModule_ProvidesAdapterFactory create(
      Provider<ItemComparator<VisitReportActivity>> activityItemComparatorProvider,
      Provider<Map<Integer, ViewHolderBinder<VisitReportActivity>>> binderProvider,
      Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    return new VisitDetailsModule_ProvidesAdapterFactory(
        activityItemComparatorProvider, binderProvider, factoryProvider);
  }

  public static RecyclerViewAdapter<VisitReportActivity> providesAdapter(
      ItemComparator<VisitReportActivity> activityItemComparator,
      Map<Integer, ViewHolderBinder<VisitReportActivity>> binder,
      Map<Integer, ViewHolderFactory> factory) {
    // The module's adapter passes through this null check, so a null value throws a
    // NullPointerException with the message below instead of being injected.
    return Preconditions.checkNotNull(
        VisitDetailsModule.providesAdapter(activityItemComparator, binder, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

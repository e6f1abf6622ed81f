/*
 * Dagger factory for the RecyclerViewAdapter of VisitSystemActivityPair items in the add/edit
 * activities list. get pulls the item comparator, the binder map and the view holder factory map
 * from their providers, in that order, and hands them to AddEditActivitiesModule.providesAdapter.
 * create and the static providesAdapter expose the same path to callers that build the graph or
 * already hold the resolved values.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AddEditActivitiesModule_ProvidesAdapterFactory implements Factory<RecyclerViewAdapter<VisitSystemActivityPair>> {
  /**
   * Supplies the comparator the adapter receives for comparing list items.
   */
  private final Provider<ItemComparator<VisitSystemActivityPair>> activityItemComparatorProvider;

  /**
   * Integer-keyed binders, handed to the adapter alongside the factory map below.
   */
  private final Provider<Map<Integer, ViewHolderBinder<VisitSystemActivityPair>>> binderProvider;

  /**
   * Integer-keyed view holder factories, handed to the adapter together with the binder map.
   */
  private final Provider<Map<Integer, ViewHolderFactory>> factoryProvider;

  public AddEditActivitiesModule_ProvidesAdapterFactory(
      Provider<ItemComparator<VisitSystemActivityPair>> activityItemComparatorProvider,
      Provider<Map<Integer, ViewHolderBinder<VisitSystemActivityPair>>> binderProvider,
      Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    this.activityItemComparatorProvider = activityItemComparatorProvider;
    this.binderProvider = binderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecyclerViewAdapter<VisitSystemActivityPair> get() {
    // Each call resolves all three providers again and calls the module method anew.
    return providesAdapter(activityItemComparatorProvider.get(), binderProvider.get(), factoryProvider.get());
  }

  public static AddEditActivitiesModule_ProvidesAdapterFactory create(
      Provider<ItemComparator<VisitSystemActivityPair>> activityItemComparatorProvider,
      Provider<Map<Integer, ViewHolderBinder<VisitSystemActivityPair>>> binderProvider,
      Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    return new AddEditActivitiesModule_ProvidesAdapterFactory(activityItemComparatorProvider, binderProvider, factoryProvider);
  }

  public static RecyclerViewAdapter<VisitSystemActivityPair> providesAdapter(
      ItemComparator<VisitSystemActivityPair> activityItemComparator,
      Map<Integer, ViewHolderBinder<VisitSystemActivityPair>> binder,
      Map<Integer, ViewHolderFactory> factory) {
    // A null adapter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(AddEditActivitiesModule.providesAdapter(activityItemComparator, binder, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

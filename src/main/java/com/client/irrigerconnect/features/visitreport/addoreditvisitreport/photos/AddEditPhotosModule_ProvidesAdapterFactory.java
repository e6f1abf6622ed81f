/*
 * Dagger factory that assembles the RecyclerViewAdapter for VisitPicturePair rows from three
 * injected parts: an item comparator, a map of ViewHolderBinder and a map of ViewHolderFactory,
 * both maps keyed by Integer. get() pulls a current value from each provider and passes them to
 * AddEditPhotosModule.providesAdapter. The static providesAdapter lets a caller that already holds
 * the parts skip the providers. A null adapter from the module is rejected with a
 * NullPointerException.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AddEditPhotosModule_ProvidesAdapterFactory implements Factory<RecyclerViewAdapter<VisitPicturePair>> {
  private final Provider<ItemComparator<VisitPicturePair>> activityItemComparatorProvider;

  /**
   * Binders for the rows, keyed by the same Integer keys as the factory map below.
   */
  private final Provider<Map<Integer, ViewHolderBinder<VisitPicturePair>>> binderProvider;

  /**
   * Despite the name factoryProvider, this supplies the map of ViewHolderFactory objects, not a
   * Dagger factory.
   */
  private final Provider<Map<Integer, ViewHolderFactory>> factoryProvider;

  public AddEditPhotosModule_ProvidesAdapterFactory(
      Provider<ItemComparator<VisitPicturePair>> activityItemComparatorProvider,
      Provider<Map<Integer, ViewHolderBinder<VisitPicturePair>>> binderProvider,
      Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    this.activityItemComparatorProvider = activityItemComparatorProvider;
    this.binderProvider = binderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecyclerViewAdapter<VisitPicturePair> get() {
    // The providers are resolved only here, never in the constructor. The argument order
    // (comparator, binders, factories) must match providesAdapter's parameters.
    return providesAdapter(activityItemComparatorProvider.get(), binderProvider.get(), factoryProvider.get());
  }

  public static AddEditPhotosModule_ProvidesAdapterFactory create(
      Provider<ItemComparator<VisitPicturePair>> activityItemComparatorProvider,
      Provider<Map<Integer, ViewHolderBinder<VisitPicturePair>>> binderProvider,
      Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    return new AddEditPhotosModule_ProvidesAdapterFactory(activityItemComparatorProvider, binderProvider, factoryProvider);
  }

  public static RecyclerViewAdapter<VisitPicturePair> providesAdapter(
      ItemComparator<VisitPicturePair> activityItemComparator,
      Map<Integer, ViewHolderBinder<VisitPicturePair>> binder,
      Map<Integer, ViewHolderFactory> factory) {
    return Preconditions.checkNotNull(AddEditPhotosModule.providesAdapter(activityItemComparator, binder, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

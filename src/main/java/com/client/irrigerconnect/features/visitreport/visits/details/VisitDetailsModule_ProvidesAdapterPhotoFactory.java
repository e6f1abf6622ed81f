/*
 * Builds the RecyclerViewAdapter for a visit's photos from the photo ItemComparator, an
 * Integer-keyed map of ViewHolderBinders and an Integer-keyed map of ViewHolderFactorys. get
 * resolves the three providers on each call and hands them to
 * VisitDetailsModule.providesAdapterPhoto, so every call returns what the module builds from the
 * current values. The static providesAdapterPhoto serves callers that already hold the parts, and
 * a null adapter from the module is rejected with a NullPointerException.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.model.data.VisitReportPhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class VisitDetailsModule_ProvidesAdapterPhotoFactory
    implements Factory<RecyclerViewAdapter<VisitReportPhoto>> {
  private final Provider<ItemComparator<VisitReportPhoto>> photoItemComparatorProvider;

  /**
   * Binders and view holder factories arrive as separate maps that share the Integer key type; the
   * adapter built by the module decides how those keys are used.
   */
  private final Provider<Map<Integer, ViewHolderBinder<VisitReportPhoto>>> binderProvider;

  private final Provider<Map<Integer, ViewHolderFactory>> factoryProvider;

  public VisitDetailsModule_ProvidesAdapterPhotoFactory(
      Provider<ItemComparator<VisitReportPhoto>> photoItemComparatorProvider,
      Provider<Map<Integer, ViewHolderBinder<VisitReportPhoto>>> binderProvider,
      Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    this.photoItemComparatorProvider = photoItemComparatorProvider;
    this.binderProvider = binderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecyclerViewAdapter<VisitReportPhoto> get() {
    // Resolves the comparator, then the binder map, then the factory map, in the order
    // providesAdapterPhoto expects.
    return providesAdapterPhoto(
        photoItemComparatorProvider.get(), binderProvider.get(), factoryProvider.get());
  }

  public static VisitDetailsModule_ProvidesAdapterPhotoFactory create(
      Provider<ItemComparator<VisitReportPhoto>> photoItemComparatorProvider,
      Provider<Map<Integer, ViewHolderBinder<VisitReportPhoto>>> binderProvider,
      Provider<Map<Integer, ViewHolderFactory>> factoryProvider) {
    return new VisitDetailsModule_ProvidesAdapterPhotoFactory(
        photoItemComparatorProvider, binderProvider, factoryProvider);
  }

  public static RecyclerViewAdapter<VisitReportPhoto> providesAdapterPhoto(
      ItemComparator<VisitReportPhoto> photoItemComparator,
      Map<Integer, ViewHolderBinder<VisitReportPhoto>> binder,
      Map<Integer, ViewHolderFactory> factory) {
    // Throws a NullPointerException with this message if the module returns null, so consumers of
    // the binding never receive a null adapter.
    return Preconditions.checkNotNull(
        VisitDetailsModule.providesAdapterPhoto(photoItemComparator, binder, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

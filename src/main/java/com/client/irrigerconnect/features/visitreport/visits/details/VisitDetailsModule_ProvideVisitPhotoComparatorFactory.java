/*
 * Supplies Dagger with the ItemComparator for visit photos from
 * VisitDetailsModule.provideVisitPhotoComparator, which needs no inputs. This Factory holds no
 * state, so create always returns the single instance kept in the nested holder class.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.model.data.VisitReportPhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitDetailsModule_ProvideVisitPhotoComparatorFactory
    implements Factory<ItemComparator<VisitReportPhoto>> {
  @Override
  public ItemComparator<VisitReportPhoto> get() {
    return provideVisitPhotoComparator();
  }

  public static VisitDetailsModule_ProvideVisitPhotoComparatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemComparator<VisitReportPhoto> provideVisitPhotoComparator() {
    return Preconditions.checkNotNull(
        VisitDetailsModule.provideVisitPhotoComparator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this class once, on the first call to create, which makes the shared
   * instance lazy and thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final VisitDetailsModule_ProvideVisitPhotoComparatorFactory INSTANCE =
        new VisitDetailsModule_ProvideVisitPhotoComparatorFactory();
  }
}

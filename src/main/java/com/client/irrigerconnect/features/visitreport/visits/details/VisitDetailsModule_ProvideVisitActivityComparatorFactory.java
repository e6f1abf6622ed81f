/*
 * Supplies Dagger with the ItemComparator for visit activities from
 * VisitDetailsModule.provideVisitActivityComparator, which takes no inputs. Because this Factory
 * holds no state, create always returns the one shared instance kept in the nested holder class.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.model.data.VisitReportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitDetailsModule_ProvideVisitActivityComparatorFactory
    implements Factory<ItemComparator<VisitReportActivity>> {
  @Override
  public ItemComparator<VisitReportActivity> get() {
    return provideVisitActivityComparator();
  }

  public static VisitDetailsModule_ProvideVisitActivityComparatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemComparator<VisitReportActivity> provideVisitActivityComparator() {
    return Preconditions.checkNotNull(
        VisitDetailsModule.provideVisitActivityComparator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialised on the first call to create, which the JVM performs once and
   * thread-safely, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final VisitDetailsModule_ProvideVisitActivityComparatorFactory INSTANCE =
        new VisitDetailsModule_ProvideVisitActivityComparatorFactory();
  }
}

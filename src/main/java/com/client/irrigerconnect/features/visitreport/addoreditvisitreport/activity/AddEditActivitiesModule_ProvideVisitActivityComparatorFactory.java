/*
 * Dagger factory for the comparator of VisitSystemActivityPair list items; it takes no inputs and
 * delegates to AddEditActivitiesModule.provideVisitActivityComparator.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditActivitiesModule_ProvideVisitActivityComparatorFactory implements Factory<ItemComparator<VisitSystemActivityPair>> {
  /**
   * One shared instance suffices because the factory holds no providers or other state.
   */
  private static final AddEditActivitiesModule_ProvideVisitActivityComparatorFactory INSTANCE = new AddEditActivitiesModule_ProvideVisitActivityComparatorFactory();

  @Override
  public ItemComparator<VisitSystemActivityPair> get() {
    return provideVisitActivityComparator();
  }

  public static AddEditActivitiesModule_ProvideVisitActivityComparatorFactory create() {
    return INSTANCE;
  }

  public static ItemComparator<VisitSystemActivityPair> provideVisitActivityComparator() {
    // A null comparator from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(AddEditActivitiesModule.provideVisitActivityComparator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

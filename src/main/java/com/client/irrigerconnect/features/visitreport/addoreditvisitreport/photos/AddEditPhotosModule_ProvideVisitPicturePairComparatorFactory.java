/*
 * Dagger factory for the ItemComparator used to compare VisitPicturePair items. It has no
 * dependencies, so create() always returns the single shared INSTANCE. Each get() delegates to
 * AddEditPhotosModule.provideVisitPicturePairComparator and turns a null result into a
 * NullPointerException.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditPhotosModule_ProvideVisitPicturePairComparatorFactory implements Factory<ItemComparator<VisitPicturePair>> {
  /**
   * Holds no state, so one instance can serve every caller.
   */
  private static final AddEditPhotosModule_ProvideVisitPicturePairComparatorFactory INSTANCE = new AddEditPhotosModule_ProvideVisitPicturePairComparatorFactory();

  @Override
  public ItemComparator<VisitPicturePair> get() {
    return provideVisitPicturePairComparator();
  }

  public static AddEditPhotosModule_ProvideVisitPicturePairComparatorFactory create() {
    return INSTANCE;
  }

  public static ItemComparator<VisitPicturePair> provideVisitPicturePairComparator() {
    return Preconditions.checkNotNull(AddEditPhotosModule.provideVisitPicturePairComparator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

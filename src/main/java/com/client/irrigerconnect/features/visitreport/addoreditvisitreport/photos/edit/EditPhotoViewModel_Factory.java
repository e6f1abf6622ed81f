/*
 * Builds EditPhotoViewModel instances for dependency injection from two repository providers.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit;

import com.client.irrigerconnect.model.repositories.FieldRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhotoViewModel_Factory implements Factory<EditPhotoViewModel> {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  private final Provider<FieldRepository> fieldRepositoryProvider;

  public EditPhotoViewModel_Factory(Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public EditPhotoViewModel get() {
    // Asks both providers on each call, so every get builds a new view model from whatever they
    // supply at that moment.
    return newInstance(visitReportRepositoryProvider.get(), fieldRepositoryProvider.get());
  }

  /**
   * Static entry points let injection code create the factory, or build a view model without a
   * factory instance.
   */
  public static EditPhotoViewModel_Factory create(
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new EditPhotoViewModel_Factory(visitReportRepositoryProvider, fieldRepositoryProvider);
  }

  /**
   * Only forwards both repositories to the constructor, in the same order.
   */
  public static EditPhotoViewModel newInstance(VisitReportRepository visitReportRepository,
      FieldRepository fieldRepository) {
    return new EditPhotoViewModel(visitReportRepository, fieldRepository);
  }
}

/*
 * Supplies PhotoItemViewModelFactory objects to Dagger. It stores the field and visit-report
 * repository providers and, on each get(), builds a fresh PhotoItemViewModelFactory from them
 * without resolving either one. create() builds this class from the two providers, and
 * newInstance() builds the target directly.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.photos;

import com.client.irrigerconnect.model.repositories.FieldRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoItemViewModelFactory_Factory implements Factory<PhotoItemViewModelFactory> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  public PhotoItemViewModelFactory_Factory(Provider<FieldRepository> fieldRepositoryProvider,
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    // Stored without checks; a null provider is caught only when get() runs the target
    // constructor, which reports index 1 or 2.
    this.fieldRepositoryProvider = fieldRepositoryProvider;
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
  }

  @Override
  public PhotoItemViewModelFactory get() {
    // Nothing is cached, so every call returns a new PhotoItemViewModelFactory that shares the
    // same two providers.
    return newInstance(fieldRepositoryProvider, visitReportRepositoryProvider);
  }

  public static PhotoItemViewModelFactory_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    return new PhotoItemViewModelFactory_Factory(fieldRepositoryProvider, visitReportRepositoryProvider);
  }

  public static PhotoItemViewModelFactory newInstance(
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    return new PhotoItemViewModelFactory(fieldRepositoryProvider, visitReportRepositoryProvider);
  }
}

/*
 * Dagger factory for PhotoItemViewModelFactory. It passes the Provider of VisitReportRepository
 * itself, not a resolved repository, to the constructor, which leaves resolving the repository to
 * PhotoItemViewModelFactory. Each get() builds a new PhotoItemViewModelFactory rather than reusing
 * one.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoItemViewModelFactory_Factory implements Factory<PhotoItemViewModelFactory> {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  public PhotoItemViewModelFactory_Factory(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
  }

  @Override
  public PhotoItemViewModelFactory get() {
    return newInstance(visitReportRepositoryProvider);
  }

  public static PhotoItemViewModelFactory_Factory create(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    return new PhotoItemViewModelFactory_Factory(visitReportRepositoryProvider);
  }

  public static PhotoItemViewModelFactory newInstance(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    return new PhotoItemViewModelFactory(visitReportRepositoryProvider);
  }
}

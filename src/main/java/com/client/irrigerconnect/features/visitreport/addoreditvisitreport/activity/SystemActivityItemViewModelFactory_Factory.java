/*
 * Dagger factory for SystemActivityItemViewModelFactory, which is built with the
 * VisitReportRepository provider itself rather than with a resolved repository.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemActivityItemViewModelFactory_Factory implements Factory<SystemActivityItemViewModelFactory> {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  public SystemActivityItemViewModelFactory_Factory(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
  }

  @Override
  public SystemActivityItemViewModelFactory get() {
    // Passing the provider defers fetching the repository until the view model factory uses it;
    // every get makes a new instance.
    return new SystemActivityItemViewModelFactory(visitReportRepositoryProvider);
  }

  public static SystemActivityItemViewModelFactory_Factory create(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    return new SystemActivityItemViewModelFactory_Factory(visitReportRepositoryProvider);
  }

  /**
   * Same construction, for callers that already hold the provider.
   */
  public static SystemActivityItemViewModelFactory newInstance(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    return new SystemActivityItemViewModelFactory(visitReportRepositoryProvider);
  }
}

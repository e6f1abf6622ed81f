/*
 * Creates a SystemActivityItemViewModel for each visit and system activity pair. The
 * VisitReportRepository is drawn from its Provider on every create call rather than held directly.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import javax.inject.Provider;

/**
 * Builds SystemActivityItemViewModel instances, resolving the repository from its provider on
 * each create() call.
 */
public final class SystemActivityItemViewModelFactory {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  public SystemActivityItemViewModelFactory(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
  }

  public SystemActivityItemViewModel create(VisitSystemActivityPair vsa) {
    // Each row view model gets the pair it displays and whatever repository the provider returns
    // at that moment.
    return new SystemActivityItemViewModel(vsa, visitReportRepositoryProvider.get());
  }
}

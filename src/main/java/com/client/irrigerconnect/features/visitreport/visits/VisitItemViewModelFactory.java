/*
 * Wraps the repository and resource providers, so rows can get view models without touching the
 * injection graph, and each create() call can receive a different instance from either provider.
 */
package com.client.irrigerconnect.features.visitreport.visits;

import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import javax.inject.Provider;

/**
 * Builds VisitItemViewModel instances, resolving both dependencies from their providers on each
 * create() call.
 */
public final class VisitItemViewModelFactory {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  private final Provider<BaseResourceProvider> resourceProvider;

  public VisitItemViewModelFactory(Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<BaseResourceProvider> resourceProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Nothing is cached here, so two rows calling create() get two separate view models even when
   * the providers give the same dependencies.
   */
  public VisitItemViewModel create() {
    return new VisitItemViewModel(visitReportRepositoryProvider.get(), resourceProvider.get());
  }
}

/*
 * Supplies VisitItemViewModelFactory instances to Dagger through the Factory interface. It holds
 * one provider for the visit report repository and one for the resource provider. get and
 * newInstance each build a new VisitItemViewModelFactory on every call, so nothing is cached here,
 * and create wraps the two providers in a new instance of this class.
 */
package com.client.irrigerconnect.features.visitreport.visits;

import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitItemViewModelFactory_Factory
    implements Factory<VisitItemViewModelFactory> {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  private final Provider<BaseResourceProvider> resourceProvider;

  public VisitItemViewModelFactory_Factory(
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<BaseResourceProvider> resourceProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public VisitItemViewModelFactory get() {
    // Passes the providers themselves rather than their current values, so when the repository and
    // resource provider are resolved is left to VisitItemViewModelFactory.
    return new VisitItemViewModelFactory(visitReportRepositoryProvider, resourceProvider);
  }

  public static VisitItemViewModelFactory_Factory create(
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<BaseResourceProvider> resourceProvider) {
    return new VisitItemViewModelFactory_Factory(visitReportRepositoryProvider, resourceProvider);
  }

  public static VisitItemViewModelFactory newInstance(
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<BaseResourceProvider> resourceProvider) {
    return new VisitItemViewModelFactory(visitReportRepositoryProvider, resourceProvider);
  }
}

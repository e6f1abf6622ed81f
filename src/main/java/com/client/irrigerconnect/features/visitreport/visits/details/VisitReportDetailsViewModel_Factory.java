/*
 * Builds VisitReportDetailsViewModel instances for Dagger. The four constructor dependencies are
 * held as providers and resolved only when get() is called. create wraps the given providers in a
 * new factory, while newInstance skips providers and calls the constructor with ready objects.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModelFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModelFactory;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitReportDetailsViewModel_Factory implements Factory<VisitReportDetailsViewModel> {
  /**
   * Each provider field is read once per get() call, in the constructor's argument order.
   */
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  private final Provider<BaseResourceProvider> resourceProvider;

  private final Provider<ActivityItemViewModelFactory> activityItemViewModelFactoryProvider;

  private final Provider<PhotoItemViewModelFactory> photoItemViewModelFactoryProvider;

  public VisitReportDetailsViewModel_Factory(
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<BaseResourceProvider> resourceProvider,
      Provider<ActivityItemViewModelFactory> activityItemViewModelFactoryProvider,
      Provider<PhotoItemViewModelFactory> photoItemViewModelFactoryProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.activityItemViewModelFactoryProvider = activityItemViewModelFactoryProvider;
    this.photoItemViewModelFactoryProvider = photoItemViewModelFactoryProvider;
  }

  @Override
  public VisitReportDetailsViewModel get() {
    // Every call builds a new view model, so each call repeats that constructor's Realm read of
    // the current user and its formatter setup.
    return new VisitReportDetailsViewModel(visitReportRepositoryProvider.get(), resourceProvider.get(), activityItemViewModelFactoryProvider.get(), photoItemViewModelFactoryProvider.get());
  }

  public static VisitReportDetailsViewModel_Factory create(
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<BaseResourceProvider> resourceProvider,
      Provider<ActivityItemViewModelFactory> activityItemViewModelFactoryProvider,
      Provider<PhotoItemViewModelFactory> photoItemViewModelFactoryProvider) {
    // The providers are passed through unchanged, and nothing is resolved until get() is called.
    return new VisitReportDetailsViewModel_Factory(visitReportRepositoryProvider, resourceProvider, activityItemViewModelFactoryProvider, photoItemViewModelFactoryProvider);
  }

  public static VisitReportDetailsViewModel newInstance(
      VisitReportRepository visitReportRepository, BaseResourceProvider resourceProvider,
      ActivityItemViewModelFactory activityItemViewModelFactory,
      PhotoItemViewModelFactory photoItemViewModelFactory) {
    // Gives the same result as get() but with dependencies already resolved, for callers that hold
    // instances rather than providers.
    return new VisitReportDetailsViewModel(visitReportRepository, resourceProvider, activityItemViewModelFactory, photoItemViewModelFactory);
  }
}

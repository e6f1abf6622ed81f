/*
 * Supplies ActivityItemViewModelFactory objects to Dagger. Each get() builds a fresh factory and
 * hands it the repository Provider itself rather than a resolved repository. create() wraps a
 * provider in this class, while newInstance() builds the target directly.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.activities;

import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityItemViewModelFactory_Factory implements Factory<ActivityItemViewModelFactory> {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  public ActivityItemViewModelFactory_Factory(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
  }

  @Override
  public ActivityItemViewModelFactory get() {
    // Nothing is cached here, so each call returns a new factory.
    return newInstance(visitReportRepositoryProvider);
  }

  public static ActivityItemViewModelFactory_Factory create(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    return new ActivityItemViewModelFactory_Factory(visitReportRepositoryProvider);
  }

  public static ActivityItemViewModelFactory newInstance(
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    return new ActivityItemViewModelFactory(visitReportRepositoryProvider);
  }
}

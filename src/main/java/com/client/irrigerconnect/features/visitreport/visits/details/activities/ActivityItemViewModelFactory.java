/*
 * Keeps a repository provider so that each view model is built for one specific
 * VisitReportActivity given at call time.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.activities;

import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import javax.inject.Provider;

/**
 * Builds ActivityItemViewModel instances, resolving the repository from its provider on each
 * create() call.
 */
public final class ActivityItemViewModelFactory {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  public ActivityItemViewModelFactory(Provider<VisitReportRepository> visitReportRepositoryProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
  }

  /**
   * Each call returns a new view model tied to the given item; the item is passed on without a
   * null check.
   */
  public ActivityItemViewModel create(VisitReportActivity visitReportActivity) {
    return new ActivityItemViewModel(visitReportActivity, visitReportRepositoryProvider.get());
  }
}

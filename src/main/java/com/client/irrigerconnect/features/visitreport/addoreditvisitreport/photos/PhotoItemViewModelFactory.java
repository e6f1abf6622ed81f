/*
 * Creates a PhotoItemViewModel for each visit and photo pair. The VisitReportRepository is drawn
 * from its Provider on every create call rather than held directly.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import javax.inject.Provider;

/**
 * Builds PhotoItemViewModel instances, resolving the repository from its provider on each
 * create() call.
 */
public final class PhotoItemViewModelFactory {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  public PhotoItemViewModelFactory(Provider<VisitReportRepository> visitReportRepositoryProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
  }

  public PhotoItemViewModel create(VisitPicturePair pair) {
    // Each row view model gets its pair and whatever repository the provider returns at that
    // moment.
    return new PhotoItemViewModel(pair, visitReportRepositoryProvider.get());
  }
}

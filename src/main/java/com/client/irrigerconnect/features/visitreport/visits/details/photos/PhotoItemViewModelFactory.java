/*
 * Builds a PhotoItemViewModel per photo, taking a repository from each provider on every create()
 * call. Null providers, photos or repositories are rejected with a NullPointerException that names
 * the argument's position.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.photos;

import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.repositories.FieldRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import javax.inject.Provider;

public final class PhotoItemViewModelFactory {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  public PhotoItemViewModelFactory(Provider<FieldRepository> fieldRepositoryProvider,
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    // Indices here count constructor arguments from 1; in create(), index 1 is the photo and 2 and
    // 3 are the repositories.
    this.fieldRepositoryProvider = checkNotNull(fieldRepositoryProvider, 1);
    this.visitReportRepositoryProvider = checkNotNull(visitReportRepositoryProvider, 2);
  }

  /** Creates a new PhotoItemViewModel. */
  public PhotoItemViewModel create(VisitReportPhoto visitReportPhoto) {
    return new PhotoItemViewModel(
        checkNotNull(visitReportPhoto, 1),
        checkNotNull(fieldRepositoryProvider.get(), 2),
        checkNotNull(visitReportRepositoryProvider.get(), 3));
  }

  /**
   * Returns the reference unchanged so it can be used inline. For example, a null photo passed to
   * create() fails with "... Argument index: 1".
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}

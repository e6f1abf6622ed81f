/*
 * Supplies Dagger with the ViewHolderFactory used for visit photo rows by calling
 * VisitDetailsModule.providePhotoItemViewHolderFactory with the details activity from its single
 * provider. get resolves the activity on each call, and the static helper checks the module's
 * result for null before returning it.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitDetailsModule_ProvidePhotoItemViewHolderFactoryFactory
    implements Factory<ViewHolderFactory> {
  private final Provider<VisitReportDetailsActivity> activityProvider;

  public VisitDetailsModule_ProvidePhotoItemViewHolderFactoryFactory(
      Provider<VisitReportDetailsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ViewHolderFactory get() {
    return providePhotoItemViewHolderFactory(activityProvider.get());
  }

  public static VisitDetailsModule_ProvidePhotoItemViewHolderFactoryFactory create(
      Provider<VisitReportDetailsActivity> activityProvider) {
    return new VisitDetailsModule_ProvidePhotoItemViewHolderFactoryFactory(activityProvider);
  }

  public static ViewHolderFactory providePhotoItemViewHolderFactory(
      VisitReportDetailsActivity activity) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // binding promises every consumer a non-null factory.
    return Preconditions.checkNotNull(
        VisitDetailsModule.providePhotoItemViewHolderFactory(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies Dagger with the ViewHolderFactory used for visit activity rows by calling
 * VisitDetailsModule.provideActivityItemViewHolderFactory with the details activity taken from its
 * single provider. get resolves the activity on each call, and the static helper passes the
 * module's result through a null check before returning it.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitDetailsModule_ProvideActivityItemViewHolderFactoryFactory
    implements Factory<ViewHolderFactory> {
  private final Provider<VisitReportDetailsActivity> activityProvider;

  public VisitDetailsModule_ProvideActivityItemViewHolderFactoryFactory(
      Provider<VisitReportDetailsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ViewHolderFactory get() {
    return provideActivityItemViewHolderFactory(activityProvider.get());
  }

  public static VisitDetailsModule_ProvideActivityItemViewHolderFactoryFactory create(
      Provider<VisitReportDetailsActivity> activityProvider) {
    return new VisitDetailsModule_ProvideActivityItemViewHolderFactoryFactory(activityProvider);
  }

  public static ViewHolderFactory provideActivityItemViewHolderFactory(
      VisitReportDetailsActivity activity) {
    // A null result from the module throws a NullPointerException here with the given message,
    // because the binding promises a non-null value to everything injected with it.
    return Preconditions.checkNotNull(
        VisitDetailsModule.provideActivityItemViewHolderFactory(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

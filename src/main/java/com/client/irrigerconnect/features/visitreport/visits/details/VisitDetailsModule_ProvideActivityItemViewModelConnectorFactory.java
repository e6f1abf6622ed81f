/*
 * Supplies Dagger with the ActivityItemViewModelConnector by passing the details activity and the
 * app's ViewModelFactory to VisitDetailsModule.provideActivityItemViewModelConnector. Both fields
 * hold providers, and get resolves them again on each call before delegating, so whether instances
 * repeat depends on those providers and on the module. The static helper lets a caller that
 * already holds both values reach the same checked result.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModelConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitDetailsModule_ProvideActivityItemViewModelConnectorFactory
    implements Factory<ActivityItemViewModelConnector> {
  private final Provider<VisitReportDetailsActivity> activityProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public VisitDetailsModule_ProvideActivityItemViewModelConnectorFactory(
      Provider<VisitReportDetailsActivity> activityProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ActivityItemViewModelConnector get() {
    // Resolves the activity, then the factory, matching the argument order of the module method
    // that builds the connector from the pair.
    return provideActivityItemViewModelConnector(activityProvider.get(), factoryProvider.get());
  }

  public static VisitDetailsModule_ProvideActivityItemViewModelConnectorFactory create(
      Provider<VisitReportDetailsActivity> activityProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new VisitDetailsModule_ProvideActivityItemViewModelConnectorFactory(
        activityProvider, factoryProvider);
  }

  public static ActivityItemViewModelConnector provideActivityItemViewModelConnector(
      VisitReportDetailsActivity activity, ViewModelFactory factory) {
    // A null connector from the module fails here with a NullPointerException instead of being
    // handed to consumers such as the activity binder provider.
    return Preconditions.checkNotNull(
        VisitDetailsModule.provideActivityItemViewModelConnector(activity, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

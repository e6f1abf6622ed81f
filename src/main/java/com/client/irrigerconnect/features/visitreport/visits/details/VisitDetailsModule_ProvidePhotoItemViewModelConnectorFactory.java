/*
 * Supplies Dagger with the PhotoItemViewModelConnector by passing the details activity and the
 * app's ViewModelFactory to VisitDetailsModule.providePhotoItemViewModelConnector. Both inputs are
 * held as providers and resolved afresh on each get, so whether the same connector comes back
 * twice depends on those providers and on the module. The static helper gives the same checked
 * result to callers that already have both values.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModelConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitDetailsModule_ProvidePhotoItemViewModelConnectorFactory
    implements Factory<PhotoItemViewModelConnector> {
  private final Provider<VisitReportDetailsActivity> activityProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public VisitDetailsModule_ProvidePhotoItemViewModelConnectorFactory(
      Provider<VisitReportDetailsActivity> activityProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PhotoItemViewModelConnector get() {
    // Resolves the activity first and the factory second, in the order the module method takes
    // them.
    return providePhotoItemViewModelConnector(activityProvider.get(), factoryProvider.get());
  }

  public static VisitDetailsModule_ProvidePhotoItemViewModelConnectorFactory create(
      Provider<VisitReportDetailsActivity> activityProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new VisitDetailsModule_ProvidePhotoItemViewModelConnectorFactory(
        activityProvider, factoryProvider);
  }

  public static PhotoItemViewModelConnector providePhotoItemViewModelConnector(
      VisitReportDetailsActivity activity, ViewModelFactory factory) {
    // A null connector from the module stops here with a NullPointerException carrying this
    // message rather than reaching whatever is injected with it.
    return Preconditions.checkNotNull(
        VisitDetailsModule.providePhotoItemViewModelConnector(activity, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

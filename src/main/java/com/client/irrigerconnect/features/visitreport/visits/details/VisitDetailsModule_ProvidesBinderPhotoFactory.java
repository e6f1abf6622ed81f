/*
 * Supplies the ViewHolderBinder for VisitReportPhoto items to Dagger. get() pulls a
 * PhotoItemViewModelConnector from the injected provider and hands it to
 * VisitDetailsModule.providesBinderPhoto.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModelConnector;
import com.client.irrigerconnect.model.data.VisitReportPhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitDetailsModule_ProvidesBinderPhotoFactory implements Factory<ViewHolderBinder<VisitReportPhoto>> {
  private final Provider<PhotoItemViewModelConnector> connectorProvider;

  public VisitDetailsModule_ProvidesBinderPhotoFactory(
      Provider<PhotoItemViewModelConnector> connectorProvider) {
    this.connectorProvider = connectorProvider;
  }

  @Override
  public ViewHolderBinder<VisitReportPhoto> get() {
    // A connector is requested from the provider on every get() call, so any reuse of one
    // connector depends on how that provider is scoped.
    return providesBinderPhoto(connectorProvider.get());
  }

  public static VisitDetailsModule_ProvidesBinderPhotoFactory create(
      Provider<PhotoItemViewModelConnector> connectorProvider) {
    return new VisitDetailsModule_ProvidesBinderPhotoFactory(connectorProvider);
  }

  public static ViewHolderBinder<VisitReportPhoto> providesBinderPhoto(
      PhotoItemViewModelConnector connector) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get() never receive a null binder.
    return Preconditions.checkNotNull(VisitDetailsModule.providesBinderPhoto(connector), "Cannot return null from a non-@Nullable @Provides method");
  }
}

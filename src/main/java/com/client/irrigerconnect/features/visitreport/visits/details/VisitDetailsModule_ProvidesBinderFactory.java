/*
 * Supplies Dagger with the ViewHolderBinder for visit activities by passing the
 * ActivityItemViewModelConnector from its provider to VisitDetailsModule.providesBinder. get
 * resolves the connector on each call, and the static providesBinder lets a caller that already
 * holds a connector get the same binder, with a null result rejected by a NullPointerException.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModelConnector;
import com.client.irrigerconnect.model.data.VisitReportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitDetailsModule_ProvidesBinderFactory
    implements Factory<ViewHolderBinder<VisitReportActivity>> {
  private final Provider<ActivityItemViewModelConnector> connectorProvider;

  public VisitDetailsModule_ProvidesBinderFactory(
      Provider<ActivityItemViewModelConnector> connectorProvider) {
    this.connectorProvider = connectorProvider;
  }

  @Override
  public ViewHolderBinder<VisitReportActivity> get() {
    return providesBinder(connectorProvider.get());
  }

  public static VisitDetailsModule_ProvidesBinderFactory create(
      Provider<ActivityItemViewModelConnector> connectorProvider) {
    return new VisitDetailsModule_ProvidesBinderFactory(connectorProvider);
  }

  public static ViewHolderBinder<VisitReportActivity> providesBinder(
      ActivityItemViewModelConnector connector) {
    // Checks the binder the module returns, because the binding promises a non-null value to
    // everything injected with it.
    return Preconditions.checkNotNull(
        VisitDetailsModule.providesBinder(connector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

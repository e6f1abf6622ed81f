/*
 * Supplies VisitReportRepository instances to dependency injection from a Realm provider and a
 * VisitReportApi provider, or directly from given arguments.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.network.api.VisitReportApi;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class VisitReportRepository_Factory implements Factory<VisitReportRepository> {
  private final Provider<Realm> realmProvider;

  private final Provider<VisitReportApi> apiProvider;

  public VisitReportRepository_Factory(Provider<Realm> realmProvider,
      Provider<VisitReportApi> apiProvider) {
    this.realmProvider = realmProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VisitReportRepository get() {
    // The providers are queried on every call and nothing is cached, so two calls give two
    // separate repositories.
    return new VisitReportRepository(realmProvider.get(), apiProvider.get());
  }

  public static VisitReportRepository_Factory create(Provider<Realm> realmProvider,
      Provider<VisitReportApi> apiProvider) {
    return new VisitReportRepository_Factory(realmProvider, apiProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold both dependencies.
   */
  public static VisitReportRepository newInstance(Realm realm, VisitReportApi api) {
    return new VisitReportRepository(realm, api);
  }
}

/*
 * Supplies SatelliteRepository objects for Dagger from a Realm provider and a SatelliteApi
 * provider. Each get call builds a new repository, and because the rate limiters are instance
 * fields, each repository starts with its own limiter state. newInstance wires given values
 * directly, and create only stores the providers.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.network.api.SatelliteApi;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class SatelliteRepository_Factory implements Factory<SatelliteRepository> {
  private final Provider<Realm> realmProvider;

  private final Provider<SatelliteApi> satelliteApiProvider;

  public SatelliteRepository_Factory(Provider<Realm> realmProvider,
      Provider<SatelliteApi> satelliteApiProvider) {
    this.realmProvider = realmProvider;
    this.satelliteApiProvider = satelliteApiProvider;
  }

  @Override
  public SatelliteRepository get() {
    return newInstance(realmProvider.get(), satelliteApiProvider.get());
  }

  public static SatelliteRepository_Factory create(Provider<Realm> realmProvider,
      Provider<SatelliteApi> satelliteApiProvider) {
    return new SatelliteRepository_Factory(realmProvider, satelliteApiProvider);
  }

  public static SatelliteRepository newInstance(Realm realm, SatelliteApi satelliteApi) {
    return new SatelliteRepository(realm, satelliteApi);
  }
}

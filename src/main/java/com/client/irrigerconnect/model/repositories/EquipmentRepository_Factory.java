/*
 * Creates EquipmentRepository objects for Dagger and exposes construction publicly through
 * newInstance, since the repository's own constructor is package-private. get draws a fresh Realm
 * and ClientApi from the providers on each call. newInstance wires given instances directly, and
 * create only wraps the two providers.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.network.api.ClientApi;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class EquipmentRepository_Factory implements Factory<EquipmentRepository> {
  private final Provider<Realm> realmProvider;

  private final Provider<ClientApi> apiProvider;

  public EquipmentRepository_Factory(Provider<Realm> realmProvider,
      Provider<ClientApi> apiProvider) {
    this.realmProvider = realmProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EquipmentRepository get() {
    return newInstance(realmProvider.get(), apiProvider.get());
  }

  public static EquipmentRepository_Factory create(Provider<Realm> realmProvider,
      Provider<ClientApi> apiProvider) {
    return new EquipmentRepository_Factory(realmProvider, apiProvider);
  }

  public static EquipmentRepository newInstance(Realm realm, ClientApi api) {
    return new EquipmentRepository(realm, api);
  }
}

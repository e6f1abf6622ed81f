/*
 * Supplies FarmRepository objects for Dagger from a Realm provider and a ClientApi provider. get
 * asks both providers for an instance on every call, so whether repositories share a Realm depends
 * on how the provider is bound. newInstance skips the providers and wires the given values, and
 * create just stores the two providers.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.network.api.ClientApi;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class FarmRepository_Factory implements Factory<FarmRepository> {
  private final Provider<Realm> realmProvider;

  private final Provider<ClientApi> clientApiProvider;

  public FarmRepository_Factory(Provider<Realm> realmProvider,
      Provider<ClientApi> clientApiProvider) {
    this.realmProvider = realmProvider;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public FarmRepository get() {
    return newInstance(realmProvider.get(), clientApiProvider.get());
  }

  public static FarmRepository_Factory create(Provider<Realm> realmProvider,
      Provider<ClientApi> clientApiProvider) {
    return new FarmRepository_Factory(realmProvider, clientApiProvider);
  }

  public static FarmRepository newInstance(Realm realm, ClientApi clientApi) {
    return new FarmRepository(realm, clientApi);
  }
}

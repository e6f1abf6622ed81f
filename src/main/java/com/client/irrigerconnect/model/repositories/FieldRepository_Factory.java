/*
 * Supplies FieldRepository objects for Dagger, pairing a Realm with a FieldApi. get asks both
 * providers for instances each time it is called, and newInstance wires values a caller already
 * holds. create only records the two providers, so no repository is built until get runs.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.network.api.FieldApi;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class FieldRepository_Factory implements Factory<FieldRepository> {
  private final Provider<Realm> realmProvider;

  private final Provider<FieldApi> fieldApiProvider;

  public FieldRepository_Factory(Provider<Realm> realmProvider,
      Provider<FieldApi> fieldApiProvider) {
    this.realmProvider = realmProvider;
    this.fieldApiProvider = fieldApiProvider;
  }

  @Override
  public FieldRepository get() {
    return newInstance(realmProvider.get(), fieldApiProvider.get());
  }

  public static FieldRepository_Factory create(Provider<Realm> realmProvider,
      Provider<FieldApi> fieldApiProvider) {
    return new FieldRepository_Factory(realmProvider, fieldApiProvider);
  }

  public static FieldRepository newInstance(Realm realm, FieldApi fieldApi) {
    return new FieldRepository(realm, fieldApi);
  }
}

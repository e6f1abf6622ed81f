/*
 * Builds CountryRepository instances for Dagger. get pulls a Realm from the provider on every
 * call, while newInstance takes one directly, so each repository gets whatever Realm the provider
 * hands out at that moment.
 */
package com.client.irrigerconnect.model.repositories;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class CountryRepository_Factory implements Factory<CountryRepository> {
  private final Provider<Realm> realmProvider;

  public CountryRepository_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CountryRepository get() {
    return newInstance(realmProvider.get());
  }

  public static CountryRepository_Factory create(Provider<Realm> realmProvider) {
    return new CountryRepository_Factory(realmProvider);
  }

  public static CountryRepository newInstance(Realm realm) {
    return new CountryRepository(realm);
  }
}

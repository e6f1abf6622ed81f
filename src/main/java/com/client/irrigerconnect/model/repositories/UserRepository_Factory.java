/*
 * Builds UserRepository for dependency injection, either from the two providers the factory holds
 * or directly from given arguments.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.network.api.ClientApi;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Realm> realmProvider;

  private final Provider<ClientApi> apiProvider;

  public UserRepository_Factory(Provider<Realm> realmProvider, Provider<ClientApi> apiProvider) {
    this.realmProvider = realmProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRepository get() {
    // Both providers are asked again on each call, so the repository gets whatever Realm and
    // ClientApi they hand out at that moment.
    return new UserRepository(realmProvider.get(), apiProvider.get());
  }

  public static UserRepository_Factory create(Provider<Realm> realmProvider,
      Provider<ClientApi> apiProvider) {
    return new UserRepository_Factory(realmProvider, apiProvider);
  }

  /**
   * Can call the package-private UserRepository constructor because it shares that package. It
   * skips the providers entirely.
   */
  public static UserRepository newInstance(Realm realm, ClientApi api) {
    return new UserRepository(realm, api);
  }
}

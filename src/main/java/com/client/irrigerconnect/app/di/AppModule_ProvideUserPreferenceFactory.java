/*
 * Builds UserPreference values from a Realm: get() first obtains a Realm from realmProvider, then
 * passes it to AppModule.provideUserPreference; create and the public constructor are equivalent
 * ways to build this factory.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.common.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppModule_ProvideUserPreferenceFactory implements Factory<UserPreference> {
  private final Provider<Realm> realmProvider;

  public AppModule_ProvideUserPreferenceFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public UserPreference get() {
    return provideUserPreference(realmProvider.get());
  }

  public static AppModule_ProvideUserPreferenceFactory create(Provider<Realm> realmProvider) {
    return new AppModule_ProvideUserPreferenceFactory(realmProvider);
  }

  public static UserPreference provideUserPreference(Realm realm) {
    // A null from the module method throws a NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNull(AppModule.provideUserPreference(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}

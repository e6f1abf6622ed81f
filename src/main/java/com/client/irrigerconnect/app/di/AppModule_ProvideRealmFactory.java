/*
 * Supplies Realm objects: get() pulls the Application from appProvider and calls
 * AppModule.provideRealm. Nothing here caches, so each get() runs the module method again.
 */
package com.client.irrigerconnect.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideRealmFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Realm get() {
    return provideRealm(appProvider.get());
  }

  public static AppModule_ProvideRealmFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideRealmFactory(appProvider);
  }

  public static Realm provideRealm(Application app) {
    // A null Realm from the module fails at once with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(AppModule.provideRealm(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

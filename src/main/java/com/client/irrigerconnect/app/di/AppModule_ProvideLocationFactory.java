/*
 * Produces RxLocation instances by resolving the Application from its provider on each get() and
 * passing it to AppModule.provideLocation, rejecting a null result; the static provideLocation can
 * also be called directly with an Application.
 */
package com.client.irrigerconnect.app.di;

import android.app.Application;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationFactory implements Factory<RxLocation> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideLocationFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RxLocation get() {
    return provideLocation(appProvider.get());
  }

  public static AppModule_ProvideLocationFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideLocationFactory(appProvider);
  }

  public static RxLocation provideLocation(Application app) {
    // checkNotNull throws a NullPointerException with this message if AppModule.provideLocation
    // returns null.
    return Preconditions.checkNotNull(AppModule.provideLocation(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

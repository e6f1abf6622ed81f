/*
 * Supplies a SatelliteApi to a Dagger graph: each get() pulls a Retrofit from the injected
 * provider and hands it to ApiModule.provideSateliteApi. The static method lets callers that
 * already hold a Retrofit skip the provider.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSateliteApiFactory implements Factory<SatelliteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSateliteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SatelliteApi get() {
    return provideSateliteApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideSateliteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSateliteApiFactory(retrofitProvider);
  }

  public static SatelliteApi provideSateliteApi(Retrofit retrofit) {
    // checkNotNull throws with this message if the module method returns null, so injection sites
    // never receive a null SatelliteApi.
    return Preconditions.checkNotNull(
        ApiModule.provideSateliteApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ClientApi to a Dagger graph: each get() pulls a Retrofit from the injected provider
 * and hands it to ApiModule.provideClientApi. The static provideClientApi lets callers that
 * already hold a Retrofit skip the provider.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideClientApiFactory implements Factory<ClientApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideClientApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientApi get() {
    return provideClientApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideClientApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideClientApiFactory(retrofitProvider);
  }

  public static ClientApi provideClientApi(Retrofit retrofit) {
    // checkNotNull throws with this message if the module method returns null, so injection sites
    // never receive a null ClientApi.
    return Preconditions.checkNotNull(
        ApiModule.provideClientApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a FieldApi to a Dagger graph: each get() pulls a Retrofit from the injected provider
 * and hands it to ApiModule.provideFieldApi. The static provideFieldApi lets callers that already
 * hold a Retrofit skip the provider.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFieldApiFactory implements Factory<FieldApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFieldApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FieldApi get() {
    return provideFieldApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFieldApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFieldApiFactory(retrofitProvider);
  }

  public static FieldApi provideFieldApi(Retrofit retrofit) {
    // checkNotNull throws with this message if the module method returns null, so injection sites
    // never receive a null FieldApi.
    return Preconditions.checkNotNull(
        ApiModule.provideFieldApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

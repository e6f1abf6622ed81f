/*
 * Supplies a VisitReportApi to a Dagger graph: each get() pulls a Retrofit from the injected
 * provider and hands it to ApiModule.provideVisitApi. The static provideVisitApi lets callers that
 * already hold a Retrofit skip the provider.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideVisitApiFactory implements Factory<VisitReportApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVisitApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisitReportApi get() {
    return provideVisitApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideVisitApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVisitApiFactory(retrofitProvider);
  }

  public static VisitReportApi provideVisitApi(Retrofit retrofit) {
    // checkNotNull throws with this message if the module method returns null, so injection sites
    // never receive a null VisitReportApi.
    return Preconditions.checkNotNull(
        ApiModule.provideVisitApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

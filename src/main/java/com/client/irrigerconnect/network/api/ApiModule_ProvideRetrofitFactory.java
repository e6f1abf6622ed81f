/*
 * Supplies a Retrofit to a Dagger graph by combining a base URL string, an OkHttpClient and a Gson
 * from three injected providers and passing them to ApiModule.provideRetrofit. The Retrofit it
 * yields is what the API-interface factories in this package take as their own input.
 */
package com.client.irrigerconnect.network.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofitFactory(
      Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are resolved in argument order on every call and no Retrofit is kept
    // here, so each get() asks the module for a Retrofit again with the providers' current values.
    return provideRetrofit(urlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofitFactory(urlProvider, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(String url, OkHttpClient okHttpClient, Gson gson) {
    // Only the returned Retrofit is null-checked; the url, client and gson arguments are passed to
    // the module without any check here.
    return Preconditions.checkNotNull(
        ApiModule.provideRetrofit(url, okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

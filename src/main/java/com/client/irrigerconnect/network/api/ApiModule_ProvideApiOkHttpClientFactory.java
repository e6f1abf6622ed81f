package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient to dependency injection. On each request it pulls both interceptor lists
 * and the ApiKeyInterceptor from their providers, then hands them to
 * ApiModule.provideApiOkHttpClient and checks that the result is not null.
 */
public final class ApiModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<List<Interceptor>> appInterceptorProvider;

  private final Provider<List<Interceptor>> networkInterceptorProvider;

  private final Provider<ApiKeyInterceptor> apiInterceptorProvider;

  /**
   * The two list providers share a type, so passing them swapped would compile but put app
   * interceptors into the network chain. The order is app list, then network list, then key
   * interceptor.
   */
  public ApiModule_ProvideApiOkHttpClientFactory(Provider<List<Interceptor>> appInterceptorProvider,
      Provider<List<Interceptor>> networkInterceptorProvider,
      Provider<ApiKeyInterceptor> apiInterceptorProvider) {
    this.appInterceptorProvider = appInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new client, with its own connection pool and dispatcher, is built on every call.
    return provideApiOkHttpClient(appInterceptorProvider.get(), networkInterceptorProvider.get(), apiInterceptorProvider.get());
  }

  public static ApiModule_ProvideApiOkHttpClientFactory create(
      Provider<List<Interceptor>> appInterceptorProvider,
      Provider<List<Interceptor>> networkInterceptorProvider,
      Provider<ApiKeyInterceptor> apiInterceptorProvider) {
    return new ApiModule_ProvideApiOkHttpClientFactory(appInterceptorProvider, networkInterceptorProvider, apiInterceptorProvider);
  }

  public static OkHttpClient provideApiOkHttpClient(List<Interceptor> appInterceptors,
      List<Interceptor> networkInterceptors, ApiKeyInterceptor interceptor) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(ApiModule.provideApiOkHttpClient(appInterceptors, networkInterceptors, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the list of OkHttp interceptors from ApiModule.provideNetworkInterceptor through one
 * shared factory instance, since it takes no inputs.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class ApiModule_ProvideNetworkInterceptorFactory implements Factory<List<Interceptor>> {
  private static final ApiModule_ProvideNetworkInterceptorFactory INSTANCE =
      new ApiModule_ProvideNetworkInterceptorFactory();

  @Override
  public List<Interceptor> get() {
    // Each call asks the module again, so no list is cached here.
    return provideNetworkInterceptor();
  }

  public static ApiModule_ProvideNetworkInterceptorFactory create() {
    return INSTANCE;
  }

  public static List<Interceptor> provideNetworkInterceptor() {
    // A null list throws here; an empty list passes the check unchanged.
    return Preconditions.checkNotNull(
        ApiModule.provideNetworkInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

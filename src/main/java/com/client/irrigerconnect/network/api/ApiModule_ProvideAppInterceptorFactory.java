/*
 * Supplies the app interceptor list to dependency injection. With no inputs, one shared instance
 * serves every caller.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class ApiModule_ProvideAppInterceptorFactory implements Factory<List<Interceptor>> {
  private static final ApiModule_ProvideAppInterceptorFactory INSTANCE = new ApiModule_ProvideAppInterceptorFactory();

  @Override
  public List<Interceptor> get() {
    return provideAppInterceptor();
  }

  public static ApiModule_ProvideAppInterceptorFactory create() {
    return INSTANCE;
  }

  public static List<Interceptor> provideAppInterceptor() {
    // The module returns an empty immutable list, so this check passes and callers get no app
    // interceptors.
    return Preconditions.checkNotNull(ApiModule.provideAppInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

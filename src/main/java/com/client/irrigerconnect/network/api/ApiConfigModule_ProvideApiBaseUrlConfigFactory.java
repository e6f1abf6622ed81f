/*
 * Exposes the base URL string to dependency injection. With no inputs, a single shared instance
 * serves every request.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConfigModule_ProvideApiBaseUrlConfigFactory implements Factory<String> {
  private static final ApiConfigModule_ProvideApiBaseUrlConfigFactory INSTANCE = new ApiConfigModule_ProvideApiBaseUrlConfigFactory();

  @Override
  public String get() {
    // Each call reruns ApiConfigModule.provideApiBaseUrlConfig, so the value is not cached here.
    return provideApiBaseUrlConfig();
  }

  public static ApiConfigModule_ProvideApiBaseUrlConfigFactory create() {
    return INSTANCE;
  }

  public static String provideApiBaseUrlConfig() {
    // A null from the module method fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(ApiConfigModule.provideApiBaseUrlConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

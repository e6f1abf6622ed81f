/*
 * Exposes the API key string to dependency injection. Having no dependencies, it uses one shared
 * instance.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConfigModule_ProvideApiApiKeyConfigFactory implements Factory<String> {
  private static final ApiConfigModule_ProvideApiApiKeyConfigFactory INSTANCE = new ApiConfigModule_ProvideApiApiKeyConfigFactory();

  @Override
  public String get() {
    // Delegates to the static method, so each call re-runs the module method and its null check.
    return provideApiApiKeyConfig();
  }

  public static ApiConfigModule_ProvideApiApiKeyConfigFactory create() {
    return INSTANCE;
  }

  public static String provideApiApiKeyConfig() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(ApiConfigModule.provideApiApiKeyConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

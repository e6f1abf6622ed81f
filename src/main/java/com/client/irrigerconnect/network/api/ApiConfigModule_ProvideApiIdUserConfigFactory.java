/*
 * Exposes the user id string binding to dependency injection. It has no dependencies, so it keeps
 * a single instance.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConfigModule_ProvideApiIdUserConfigFactory implements Factory<String> {
  private static final ApiConfigModule_ProvideApiIdUserConfigFactory INSTANCE = new ApiConfigModule_ProvideApiIdUserConfigFactory();

  @Override
  public String get() {
    // Forwards to the static method, which reruns the module method and its null check on every
    // call.
    return provideApiIdUserConfig();
  }

  public static ApiConfigModule_ProvideApiIdUserConfigFactory create() {
    return INSTANCE;
  }

  public static String provideApiIdUserConfig() {
    // Null from the module becomes NullPointerException carrying this message.
    return Preconditions.checkNotNull(ApiConfigModule.provideApiIdUserConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

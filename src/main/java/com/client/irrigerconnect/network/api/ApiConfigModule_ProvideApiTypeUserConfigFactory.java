/*
 * Exposes the user type string binding to dependency injection. Needing no inputs, one static
 * instance serves all requests.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConfigModule_ProvideApiTypeUserConfigFactory implements Factory<String> {
  private static final ApiConfigModule_ProvideApiTypeUserConfigFactory INSTANCE = new ApiConfigModule_ProvideApiTypeUserConfigFactory();

  @Override
  public String get() {
    // Each call runs the module method again through the static helper, and nothing is stored.
    return provideApiTypeUserConfig();
  }

  public static ApiConfigModule_ProvideApiTypeUserConfigFactory create() {
    return INSTANCE;
  }

  public static String provideApiTypeUserConfig() {
    // The module result is null-checked, and NullPointerException with this message is thrown on
    // null.
    return Preconditions.checkNotNull(ApiConfigModule.provideApiTypeUserConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

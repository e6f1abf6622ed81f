/*
 * Supplies Gson from ApiModule.provideGson through one shared factory instance, since it takes no
 * inputs.
 */
package com.client.irrigerconnect.network.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  private static final ApiModule_ProvideGsonFactory INSTANCE =
      new ApiModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    // Each call reaches the module method again; nothing is cached in this factory.
    return provideGson();
  }

  public static ApiModule_ProvideGsonFactory create() {
    return INSTANCE;
  }

  public static Gson provideGson() {
    // Throws if the module returns null.
    return Preconditions.checkNotNull(
        ApiModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

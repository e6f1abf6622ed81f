/*
 * Creates ApiKeyInterceptor for dependency injection from a String provider, or directly from
 * three strings.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiKeyInterceptor_Factory implements Factory<ApiKeyInterceptor> {
  private final Provider<String> apiKeyAndIdUserAndTypeUserProvider;

  public ApiKeyInterceptor_Factory(Provider<String> apiKeyAndIdUserAndTypeUserProvider) {
    this.apiKeyAndIdUserAndTypeUserProvider = apiKeyAndIdUserAndTypeUserProvider;
  }

  @Override
  public ApiKeyInterceptor get() {
    return new ApiKeyInterceptor(apiKeyAndIdUserAndTypeUserProvider.get(), apiKeyAndIdUserAndTypeUserProvider.get(), apiKeyAndIdUserAndTypeUserProvider.get());
  }

  public static ApiKeyInterceptor_Factory create(Provider<String> apiKeyAndIdUserAndTypeUserProvider) {
    return new ApiKeyInterceptor_Factory(apiKeyAndIdUserAndTypeUserProvider);
  }

  /**
   * Takes the key, user id and user type as separate arguments in that order. Because all three
   * are Strings, a swapped order would still compile.
   */
  public static ApiKeyInterceptor newInstance(String apiKey, String idUser, String typeUser) {
    return new ApiKeyInterceptor(apiKey, idUser, typeUser);
  }
}

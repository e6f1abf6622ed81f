/*
 * Supplies ApiKeyInterceptor to dependency injection. It pulls the key, user id and user type from
 * three separate providers and passes them to ApiModule.provideApiInterceptor.
 */
package com.client.irrigerconnect.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiInterceptorFactory implements Factory<ApiKeyInterceptor> {
  private final Provider<String> apiKeyProvider;

  private final Provider<String> idUserProvider;

  private final Provider<String> typeUserProvider;

  public ApiModule_ProvideApiInterceptorFactory(Provider<String> apiKeyProvider,
      Provider<String> idUserProvider, Provider<String> typeUserProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.idUserProvider = idUserProvider;
    this.typeUserProvider = typeUserProvider;
  }

  @Override
  public ApiKeyInterceptor get() {
    // Each provider is asked on every call, so a new interceptor is built each time with the
    // values current then.
    return provideApiInterceptor(apiKeyProvider.get(), idUserProvider.get(), typeUserProvider.get());
  }

  /**
   * The providers are only stored here and are not called until get runs.
   */
  public static ApiModule_ProvideApiInterceptorFactory create(Provider<String> apiKeyProvider,
      Provider<String> idUserProvider, Provider<String> typeUserProvider) {
    return new ApiModule_ProvideApiInterceptorFactory(apiKeyProvider, idUserProvider, typeUserProvider);
  }

  public static ApiKeyInterceptor provideApiInterceptor(String apiKey, String idUser,
      String typeUser) {
    // A null returned by the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ApiModule.provideApiInterceptor(apiKey, idUser, typeUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}

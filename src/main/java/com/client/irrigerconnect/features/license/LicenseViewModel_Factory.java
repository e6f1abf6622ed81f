/*
 * Builds LicenseViewModel instances for Dagger injection: get() asks the stored ClientApi provider
 * for an instance and hands it to the static newInstance, while create() wraps a provider in a new
 * factory.
 */
package com.client.irrigerconnect.features.license;

import com.client.irrigerconnect.network.api.ClientApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseViewModel_Factory implements Factory<LicenseViewModel> {
  private final Provider<ClientApi> clientApiProvider;

  public LicenseViewModel_Factory(Provider<ClientApi> clientApiProvider) {
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public LicenseViewModel get() {
    // The provider is queried on each get() call, so every view model built here receives whatever
    // ClientApi that provider returns at that moment.
    return newInstance(clientApiProvider.get());
  }

  public static LicenseViewModel_Factory create(Provider<ClientApi> clientApiProvider) {
    return new LicenseViewModel_Factory(clientApiProvider);
  }

  public static LicenseViewModel newInstance(ClientApi clientApi) {
    return new LicenseViewModel(clientApi);
  }
}

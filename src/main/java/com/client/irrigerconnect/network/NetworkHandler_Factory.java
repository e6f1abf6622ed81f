/*
 * Creates NetworkHandler for dependency injection from an Application provider, or directly from
 * an Application.
 */
package com.client.irrigerconnect.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHandler_Factory implements Factory<NetworkHandler> {
  private final Provider<Application> contextProvider;

  public NetworkHandler_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHandler get() {
    // The Application is fetched from the provider on each call, and every call makes a new
    // handler.
    return new NetworkHandler(contextProvider.get());
  }

  public static NetworkHandler_Factory create(Provider<Application> contextProvider) {
    return new NetworkHandler_Factory(contextProvider);
  }

  public static NetworkHandler newInstance(Application context) {
    return new NetworkHandler(context);
  }
}

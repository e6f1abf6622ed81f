/*
 * Writes a ViewModelFactory into an EulaActivity's factory field during dependency injection.
 */
package com.client.irrigerconnect.features.eula;

import com.client.irrigerconnect.app.ViewModelFactory;

public final class EulaActivity_MembersInjector {
  private EulaActivity_MembersInjector() {
  }

  public static void injectFactory(EulaActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Writes the Dagger-provided ViewModelFactory into LicenseViewActivty's non-private factory field;
 * the class is never instantiated.
 */
package com.client.irrigerconnect.features.license;

import com.client.irrigerconnect.app.ViewModelFactory;

public final class LicenseViewActivty_MembersInjector {
  private LicenseViewActivty_MembersInjector() {
  }

  public static void injectFactory(LicenseViewActivty instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}

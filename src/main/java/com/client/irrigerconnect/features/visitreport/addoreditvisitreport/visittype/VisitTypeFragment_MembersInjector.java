/*
 * Static helper that puts the factory straight into the fragment's package-visible field, so it
 * must run before the fragment reads it.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype;

import com.client.irrigerconnect.app.ViewModelFactory;

public final class VisitTypeFragment_MembersInjector {
  private VisitTypeFragment_MembersInjector() {
  }

  public static void injectFactory(VisitTypeFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}

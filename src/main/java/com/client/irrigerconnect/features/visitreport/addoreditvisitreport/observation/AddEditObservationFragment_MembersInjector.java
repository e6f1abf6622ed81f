/*
 * Assigns a ViewModelFactory directly to an AddEditObservationFragment's package-visible field.
 * The private constructor allows no instances.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation;

import com.client.irrigerconnect.app.ViewModelFactory;

public final class AddEditObservationFragment_MembersInjector {
  private AddEditObservationFragment_MembersInjector() {
  }

  public static void injectFactory(AddEditObservationFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}

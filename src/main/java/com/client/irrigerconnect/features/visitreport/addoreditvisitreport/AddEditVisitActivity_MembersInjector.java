/*
 * Two static methods assign the ViewModelFactory and the RxLocation instance straight into an
 * AddEditVisitActivity's package-visible fields. The private constructor leaves the class usable
 * only through these static methods.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport;

import com.client.irrigerconnect.app.ViewModelFactory;

import com.patloew.rxlocation.RxLocation;

public final class AddEditVisitActivity_MembersInjector {
  private AddEditVisitActivity_MembersInjector() {
  }

  public static void injectFactory(AddEditVisitActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocation(AddEditVisitActivity instance, RxLocation location) {
    instance.location = location;
  }
}

/*
 * Assigns a ViewModelFactory directly to a VisitReportFragment's package-visible field. The
 * private constructor allows no instances.
 */
package com.client.irrigerconnect.features.visitreport;

import com.client.irrigerconnect.app.ViewModelFactory;

public final class VisitReportFragment_MembersInjector {
  private VisitReportFragment_MembersInjector() {
  }

  public static void injectFactory(VisitReportFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}

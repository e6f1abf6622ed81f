/*
 * Lets Dagger set a SyncAdapter's VisitReportRepository field directly, since the field isn't
 * private.
 */
package com.client.irrigerconnect.sync;

import com.client.irrigerconnect.model.repositories.VisitReportRepository;

public final class SyncAdapter_MembersInjector {
  private SyncAdapter_MembersInjector() {
  }

  public static void injectVisitReportRepository(SyncAdapter instance, VisitReportRepository visitReportRepository) {
    instance.visitReportRepository = visitReportRepository;
  }
}

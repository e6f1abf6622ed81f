/*
 * Lets Dagger put the injected SyncAdapter into a SyncService's sSyncAdapter field.
 */
package com.client.irrigerconnect.sync;

public final class SyncService_MembersInjector {
  private SyncService_MembersInjector() {
  }

  public static void injectSSyncAdapter(SyncService instance, SyncAdapter sSyncAdapter) {
    instance.sSyncAdapter = sSyncAdapter;
  }
}

/*
 * Declares injection for SyncService: the subcomponent Factory creates an AndroidInjector from a
 * SyncService instance, and bindAndroidInjectorFactory returns that Factory widened to
 * AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.sync.SyncService;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributeSyncService {
  private ServiceModule_ContributeSyncService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncServiceSubcomponent.Factory builder);

  public interface SyncServiceSubcomponent extends AndroidInjector<SyncService> {
    /**
     * Fills the injectable members of the given SyncService.
     */
    @Override
    void inject(SyncService instance);

    interface Factory extends AndroidInjector.Factory<SyncService> {
      @Override
      AndroidInjector<SyncService> create(SyncService instance);
    }
  }
}

package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributeSyncService {
  private ServiceModule_ContributeSyncService() {}

  /**
   * Binds the SyncService subcomponent Factory as an AndroidInjector.Factory; the private
   * constructor blocks instantiating this holder.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncServiceSubcomponent.Factory builder);

  public interface SyncServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

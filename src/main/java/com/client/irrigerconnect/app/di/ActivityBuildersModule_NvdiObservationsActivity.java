package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_NvdiObservationsActivity {
  private ActivityBuildersModule_NvdiObservationsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NvdiObservationsActivitySubcomponent.Factory builder);

  /**
   * With raw AndroidInjector types, inject accepts any Object, so a wrong instance fails only at
   * run time.
   */
  public interface NvdiObservationsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

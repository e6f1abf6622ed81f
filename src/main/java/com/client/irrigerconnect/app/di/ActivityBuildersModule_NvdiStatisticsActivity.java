package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_NvdiStatisticsActivity {
  private ActivityBuildersModule_NvdiStatisticsActivity() {}

  /**
   * Exposes the NvdiStatisticsActivity subcomponent Factory as an AndroidInjector.Factory; the
   * private constructor prevents creating this holder.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NvdiStatisticsActivitySubcomponent.Factory builder);

  public interface NvdiStatisticsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

/*
 * Holds the injector declarations for NvdiStatisticsActivity, where the subcomponent's Factory
 * turns an activity instance into an AndroidInjector and the abstract method returns that Factory
 * typed as AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_NvdiStatisticsActivity {
  /**
   * The private constructor blocks instantiation and subclassing from outside the class.
   */
  private ActivityBuildersModule_NvdiStatisticsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NvdiStatisticsActivitySubcomponent.Factory builder);

  public interface NvdiStatisticsActivitySubcomponent extends AndroidInjector<NvdiStatisticsActivity> {
    @Override
    void inject(NvdiStatisticsActivity instance);

    interface Factory extends AndroidInjector.Factory<NvdiStatisticsActivity> {
      @Override
      AndroidInjector<NvdiStatisticsActivity> create(NvdiStatisticsActivity instance);
    }
  }
}

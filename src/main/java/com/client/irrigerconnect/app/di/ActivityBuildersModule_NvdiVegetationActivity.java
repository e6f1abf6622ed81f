/*
 * Lets NvdiVegetationActivity receive dependencies: its subcomponent Factory creates an
 * AndroidInjector for the given activity, and bindAndroidInjectorFactory hands that Factory out as
 * a wildcard AndroidInjector.Factory.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.satellite.nvdi.images.vegetation.NvdiVegetationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_NvdiVegetationActivity {
  private ActivityBuildersModule_NvdiVegetationActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NvdiVegetationActivitySubcomponent.Factory builder);

  public interface NvdiVegetationActivitySubcomponent extends AndroidInjector<NvdiVegetationActivity> {
    @Override
    void inject(NvdiVegetationActivity instance);

    interface Factory extends AndroidInjector.Factory<NvdiVegetationActivity> {
      /**
       * Builds the injector for exactly the instance passed in.
       */
      @Override
      AndroidInjector<NvdiVegetationActivity> create(NvdiVegetationActivity instance);
    }
  }
}

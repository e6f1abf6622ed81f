/*
 * Sets up dagger.android injection for NvdiObservationsActivity: the nested Factory builds an
 * AndroidInjector from an activity instance, and bindAndroidInjectorFactory exposes it as the
 * untyped AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.satellite.nvdi.images.observation.NvdiObservationsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_NvdiObservationsActivity {
  private ActivityBuildersModule_NvdiObservationsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NvdiObservationsActivitySubcomponent.Factory builder);

  public interface NvdiObservationsActivitySubcomponent extends AndroidInjector<NvdiObservationsActivity> {
    /**
     * Populates the given activity's injectable members from the subcomponent's bindings.
     */
    @Override
    void inject(NvdiObservationsActivity instance);

    interface Factory extends AndroidInjector.Factory<NvdiObservationsActivity> {
      @Override
      AndroidInjector<NvdiObservationsActivity> create(NvdiObservationsActivity instance);
    }
  }
}

/*
 * Provides the injector declarations for LicenseViewActivty: the subcomponent Factory's create
 * takes the activity and returns its AndroidInjector, which the abstract method exposes as
 * AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.license.LicenseViewActivty;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_LicenseViewActivty {
  private ActivityBuildersModule_LicenseViewActivty() {}

  /**
   * Returns the concrete Factory widened to the wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LicenseViewActivtySubcomponent.Factory builder);

  public interface LicenseViewActivtySubcomponent extends AndroidInjector<LicenseViewActivty> {
    @Override
    void inject(LicenseViewActivty instance);

    interface Factory extends AndroidInjector.Factory<LicenseViewActivty> {
      @Override
      AndroidInjector<LicenseViewActivty> create(LicenseViewActivty instance);
    }
  }
}

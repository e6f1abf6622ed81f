package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_LicenseViewActivty {
  private ActivityBuildersModule_LicenseViewActivty() {}

  /**
   * Binds the LicenseViewActivty subcomponent Factory as an AndroidInjector.Factory; keep the
   * spelling, since the type names here depend on it.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LicenseViewActivtySubcomponent.Factory builder);

  public interface LicenseViewActivtySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

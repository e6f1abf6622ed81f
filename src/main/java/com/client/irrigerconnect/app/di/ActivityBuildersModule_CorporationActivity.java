package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_CorporationActivity {
  private ActivityBuildersModule_CorporationActivity() {}

  /**
   * Exposes this subcomponent's Factory as an AndroidInjector.Factory; the holder class itself
   * cannot be created because of its private constructor.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporationActivitySubcomponent.Factory builder);

  public interface CorporationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

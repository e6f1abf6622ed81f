package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent's Factory as an AndroidInjector.Factory; the private constructor keeps
 * this holder from ever being instantiated.
 */
public abstract class ActivityBuildersModule_AddEditVisitActivity {
  private ActivityBuildersModule_AddEditVisitActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditVisitActivitySubcomponent.Factory builder);

  /**
   * Raw AndroidInjector types mean inject accepts any Object, so passing the wrong instance is not
   * caught at compile time.
   */
  public interface AddEditVisitActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

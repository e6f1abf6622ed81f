package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_NvdiVegetationActivity {
  private ActivityBuildersModule_NvdiVegetationActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NvdiVegetationActivitySubcomponent.Factory builder);

  public interface NvdiVegetationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create takes the object to inject and returns its injector; the raw type means no
     * compile-time check on that object.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

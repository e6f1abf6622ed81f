package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_EditPhotoActivity {
  private ActivityBuildersModule_EditPhotoActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPhotoActivitySubcomponent.Factory builder);

  public interface EditPhotoActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create receives the instance to inject and returns its injector; the raw signature gives no
     * compile-time check on that instance.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

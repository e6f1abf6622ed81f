package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeClientActivity {
  private ActivityBuildersModule_ContributeClientActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClientActivitySubcomponent.Factory builder);

  /**
   * Raw types let inject take any Object; a mismatched instance shows up only at run time, not
   * compile time.
   */
  public interface ClientActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

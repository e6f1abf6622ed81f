package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeSaferFragment {
  private FragmentBuildersModule_ContributeSaferFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaferImageryFragmentSubcomponent.Factory builder);

  /**
   * With raw AndroidInjector types, inject takes any Object, so a wrong fragment instance fails
   * only at run time.
   */
  public interface SaferImageryFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

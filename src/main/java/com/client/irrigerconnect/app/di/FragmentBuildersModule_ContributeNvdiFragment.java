package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeNvdiFragment {
  private FragmentBuildersModule_ContributeNvdiFragment() {}

  /**
   * Binds the NvdiImageryFragment subcomponent Factory as an AndroidInjector.Factory; the private
   * constructor blocks creating this holder.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NvdiImageryFragmentSubcomponent.Factory builder);

  public interface NvdiImageryFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

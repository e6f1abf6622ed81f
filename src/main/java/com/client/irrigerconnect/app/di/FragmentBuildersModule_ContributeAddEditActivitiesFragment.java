package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeAddEditActivitiesFragment {
  private FragmentBuildersModule_ContributeAddEditActivitiesFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditActivitiesFragmentSubcomponent.Factory builder);

  /**
   * Raw AndroidInjector types mean inject accepts any Object, so handing it the wrong fragment is
   * not caught at compile time.
   */
  public interface AddEditActivitiesFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

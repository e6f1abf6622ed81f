package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeVisitTypeFragment {
  private FragmentBuildersModule_ContributeVisitTypeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitTypeFragmentSubcomponent.Factory builder);

  /**
   * Raw types let inject accept any Object, so a mismatched fragment is caught only at run time,
   * never compile time.
   */
  public interface VisitTypeFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeAddEditPhotosFragment {
  private FragmentBuildersModule_ContributeAddEditPhotosFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditPhotosFragmentSubcomponent.Factory builder);

  public interface AddEditPhotosFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create takes the fragment to inject and returns its injector; the raw signature gives no
     * compile-time check on that fragment.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

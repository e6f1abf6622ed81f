package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeAddEditObservationsFragment {
  private FragmentBuildersModule_ContributeAddEditObservationsFragment() {}

  /**
   * Exposes the AddEditObservationFragment subcomponent Factory as an AndroidInjector.Factory; the
   * private constructor prevents instantiating this holder class.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditObservationFragmentSubcomponent.Factory builder);

  public interface AddEditObservationFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

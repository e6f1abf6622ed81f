package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeActivityDescriptionAlert {
  private FragmentBuildersModule_ContributeActivityDescriptionAlert() {}

  /**
   * Binds the ActivityDescriptionDialogFragment subcomponent Factory as an
   * AndroidInjector.Factory; the private constructor blocks creating this holder class.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityDescriptionDialogFragmentSubcomponent.Factory builder);

  public interface ActivityDescriptionDialogFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

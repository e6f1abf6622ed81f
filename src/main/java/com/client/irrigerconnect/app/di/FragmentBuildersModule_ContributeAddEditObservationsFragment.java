/*
 * Hooks AddEditObservationFragment into dagger.android: the subcomponent Factory creates an
 * AndroidInjector for one fragment, and bindAndroidInjectorFactory returns that Factory as the
 * general AndroidInjector.Factory<?> type.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation.AddEditObservationFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeAddEditObservationsFragment {
  private FragmentBuildersModule_ContributeAddEditObservationsFragment() {}

  /**
   * The parameter is the concrete Factory, and the return type drops the fragment type argument.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditObservationFragmentSubcomponent.Factory builder);

  public interface AddEditObservationFragmentSubcomponent extends AndroidInjector<AddEditObservationFragment> {
    @Override
    void inject(AddEditObservationFragment instance);

    interface Factory extends AndroidInjector.Factory<AddEditObservationFragment> {
      @Override
      AndroidInjector<AddEditObservationFragment> create(AddEditObservationFragment instance);
    }
  }
}

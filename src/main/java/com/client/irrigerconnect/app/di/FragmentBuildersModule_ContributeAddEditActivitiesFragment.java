/*
 * Makes AddEditActivitiesFragment injectable through dagger.android: its subcomponent Factory
 * turns a fragment instance into an AndroidInjector, and the abstract method publishes that
 * Factory with a wildcard type.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeAddEditActivitiesFragment {
  private FragmentBuildersModule_ContributeAddEditActivitiesFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditActivitiesFragmentSubcomponent.Factory builder);

  public interface AddEditActivitiesFragmentSubcomponent extends AndroidInjector<AddEditActivitiesFragment> {
    @Override
    void inject(AddEditActivitiesFragment instance);

    interface Factory extends AndroidInjector.Factory<AddEditActivitiesFragment> {
      /**
       * create receives the fragment, and the returned injector's inject fills that fragment's
       * members.
       */
      @Override
      AndroidInjector<AddEditActivitiesFragment> create(AddEditActivitiesFragment instance);
    }
  }
}

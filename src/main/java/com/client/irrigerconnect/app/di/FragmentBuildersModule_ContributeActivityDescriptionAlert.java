/*
 * Declares dagger.android injection for ActivityDescriptionDialogFragment: the nested subcomponent
 * Factory builds an AndroidInjector from one dialog fragment instance, and
 * bindAndroidInjectorFactory exposes that Factory as AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.ActivityDescriptionDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeActivityDescriptionAlert {
  /**
   * Not instantiable; the class holds only declarations.
   */
  private FragmentBuildersModule_ContributeActivityDescriptionAlert() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityDescriptionDialogFragmentSubcomponent.Factory builder);

  public interface ActivityDescriptionDialogFragmentSubcomponent extends AndroidInjector<ActivityDescriptionDialogFragment> {
    /**
     * Sets the injectable members of the dialog fragment handed to create.
     */
    @Override
    void inject(ActivityDescriptionDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<ActivityDescriptionDialogFragment> {
      @Override
      AndroidInjector<ActivityDescriptionDialogFragment> create(ActivityDescriptionDialogFragment instance);
    }
  }
}

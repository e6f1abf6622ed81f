/*
 * Declares the injector for AddEditPhotosFragment: a nested Factory maps a fragment instance to an
 * AndroidInjector, and the abstract method widens that Factory to AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeAddEditPhotosFragment {
  /**
   * Private constructor, so this holder is never created.
   */
  private FragmentBuildersModule_ContributeAddEditPhotosFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditPhotosFragmentSubcomponent.Factory builder);

  public interface AddEditPhotosFragmentSubcomponent extends AndroidInjector<AddEditPhotosFragment> {
    /**
     * Fills the fragment's injectable members.
     */
    @Override
    void inject(AddEditPhotosFragment instance);

    interface Factory extends AndroidInjector.Factory<AddEditPhotosFragment> {
      @Override
      AndroidInjector<AddEditPhotosFragment> create(AddEditPhotosFragment instance);
    }
  }
}

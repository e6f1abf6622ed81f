/*
 * Lets SaferImageryFragment be injected: a nested subcomponent Factory produces an AndroidInjector
 * from the fragment instance, and the abstract method supplies that Factory as
 * AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeSaferFragment {
  /**
   * Blocks instantiation of this declaration holder.
   */
  private FragmentBuildersModule_ContributeSaferFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaferImageryFragmentSubcomponent.Factory builder);

  public interface SaferImageryFragmentSubcomponent extends AndroidInjector<SaferImageryFragment> {
    /**
     * Populates the fragment's injectable members.
     */
    @Override
    void inject(SaferImageryFragment instance);

    interface Factory extends AndroidInjector.Factory<SaferImageryFragment> {
      @Override
      AndroidInjector<SaferImageryFragment> create(SaferImageryFragment instance);
    }
  }
}

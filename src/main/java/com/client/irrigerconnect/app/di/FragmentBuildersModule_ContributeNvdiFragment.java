/*
 * Gives NvdiImageryFragment a dagger.android injector: the subcomponent's Factory builds one from
 * a fragment instance, and bindAndroidInjectorFactory exposes that Factory under a wildcard type.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeNvdiFragment {
  private FragmentBuildersModule_ContributeNvdiFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NvdiImageryFragmentSubcomponent.Factory builder);

  public interface NvdiImageryFragmentSubcomponent extends AndroidInjector<NvdiImageryFragment> {
    /**
     * Injects dependencies into the given fragment.
     */
    @Override
    void inject(NvdiImageryFragment instance);

    interface Factory extends AndroidInjector.Factory<NvdiImageryFragment> {
      /**
       * Returns an injector bound to this fragment.
       */
      @Override
      AndroidInjector<NvdiImageryFragment> create(NvdiImageryFragment instance);
    }
  }
}

/*
 * Wires VisitTypeFragment into dagger.android injection: its nested Factory builds an
 * AndroidInjector from a fragment instance, and the abstract binding method hands out that Factory
 * under the wildcard AndroidInjector.Factory type.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeVisitTypeFragment {
  private FragmentBuildersModule_ContributeVisitTypeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitTypeFragmentSubcomponent.Factory builder);

  public interface VisitTypeFragmentSubcomponent extends AndroidInjector<VisitTypeFragment> {
    /**
     * Sets the fragment's injectable members.
     */
    @Override
    void inject(VisitTypeFragment instance);

    interface Factory extends AndroidInjector.Factory<VisitTypeFragment> {
      @Override
      AndroidInjector<VisitTypeFragment> create(VisitTypeFragment instance);
    }
  }
}

/*
 * Declares how VisitReportFragment gets its dependencies: the subcomponent's Factory creates an
 * AndroidInjector for the given fragment, and bindAndroidInjectorFactory republishes that Factory
 * typed as AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.visitreport.VisitReportFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeVisitReportFragment {
  private FragmentBuildersModule_ContributeVisitReportFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitReportFragmentSubcomponent.Factory builder);

  public interface VisitReportFragmentSubcomponent extends AndroidInjector<VisitReportFragment> {
    @Override
    void inject(VisitReportFragment instance);

    interface Factory extends AndroidInjector.Factory<VisitReportFragment> {
      /**
       * The returned injector is tied to the instance passed in.
       */
      @Override
      AndroidInjector<VisitReportFragment> create(VisitReportFragment instance);
    }
  }
}

/*
 * Declares injection for VisitReportDetailsActivity: a subcomponent whose Factory maps an activity
 * to an AndroidInjector, plus an abstract method that returns that Factory widened to
 * AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_VisitReportDetailsActivity {
  private ActivityBuildersModule_VisitReportDetailsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitReportDetailsActivitySubcomponent.Factory builder);

  public interface VisitReportDetailsActivitySubcomponent extends AndroidInjector<VisitReportDetailsActivity> {
    /**
     * Injects the activity that was passed to the Factory's create call.
     */
    @Override
    void inject(VisitReportDetailsActivity instance);

    interface Factory extends AndroidInjector.Factory<VisitReportDetailsActivity> {
      @Override
      AndroidInjector<VisitReportDetailsActivity> create(VisitReportDetailsActivity instance);
    }
  }
}

package com.client.irrigerconnect.app.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_VisitReportDetailsActivity {
  private ActivityBuildersModule_VisitReportDetailsActivity() {}

  /**
   * Binds the VisitReportDetailsActivity subcomponent Factory as an AndroidInjector.Factory; the
   * private constructor keeps this holder class from being instantiated.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitReportDetailsActivitySubcomponent.Factory builder);

  public interface VisitReportDetailsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

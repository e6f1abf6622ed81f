/*
 * Supplies the per-instance injector for CorporationActivity: its subcomponent Factory takes the
 * activity and returns an AndroidInjector, which the abstract binding method exposes with a
 * wildcard type parameter.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.home.CorporationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_CorporationActivity {
  private ActivityBuildersModule_CorporationActivity() {}

  /**
   * The wildcard return type lets factories for different classes be held under one common type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporationActivitySubcomponent.Factory builder);

  public interface CorporationActivitySubcomponent extends AndroidInjector<CorporationActivity> {
    @Override
    void inject(CorporationActivity instance);

    interface Factory extends AndroidInjector.Factory<CorporationActivity> {
      @Override
      AndroidInjector<CorporationActivity> create(CorporationActivity instance);
    }
  }
}

/*
 * Makes FarmSelectionActivity injectable: a nested subcomponent's Factory produces an
 * AndroidInjector bound to the activity passed in, and the abstract method offers that Factory
 * under the wildcard AndroidInjector.Factory type.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.home.FarmSelectionActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_FarmSelectionActivity {
  private ActivityBuildersModule_FarmSelectionActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FarmSelectionActivitySubcomponent.Factory builder);

  public interface FarmSelectionActivitySubcomponent extends AndroidInjector<FarmSelectionActivity> {
    /**
     * Injects members into the given activity.
     */
    @Override
    void inject(FarmSelectionActivity instance);

    interface Factory extends AndroidInjector.Factory<FarmSelectionActivity> {
      @Override
      AndroidInjector<FarmSelectionActivity> create(FarmSelectionActivity instance);
    }
  }
}

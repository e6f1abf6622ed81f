/*
 * Declares how EulaActivity gets its dependencies: the subcomponent's Factory creates an
 * AndroidInjector for one activity, and bindAndroidInjectorFactory republishes that Factory as
 * AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.eula.EulaActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_EulaActivity {
  /**
   * Never instantiated; only the abstract declarations are used.
   */
  private ActivityBuildersModule_EulaActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EulaActivitySubcomponent.Factory builder);

  public interface EulaActivitySubcomponent extends AndroidInjector<EulaActivity> {
    @Override
    void inject(EulaActivity instance);

    interface Factory extends AndroidInjector.Factory<EulaActivity> {
      @Override
      AndroidInjector<EulaActivity> create(EulaActivity instance);
    }
  }
}

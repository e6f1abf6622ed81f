/*
 * Registers ClientActivity with dagger.android: the nested Factory creates an AndroidInjector for
 * a given activity, and bindAndroidInjectorFactory widens that Factory to
 * AndroidInjector.Factory<?>.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.home.ClientActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeClientActivity {
  /**
   * The class is abstract and holds only declarations, and this private constructor keeps it from
   * being instantiated.
   */
  private ActivityBuildersModule_ContributeClientActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClientActivitySubcomponent.Factory builder);

  public interface ClientActivitySubcomponent extends AndroidInjector<ClientActivity> {
    @Override
    void inject(ClientActivity instance);

    interface Factory extends AndroidInjector.Factory<ClientActivity> {
      @Override
      AndroidInjector<ClientActivity> create(ClientActivity instance);
    }
  }
}

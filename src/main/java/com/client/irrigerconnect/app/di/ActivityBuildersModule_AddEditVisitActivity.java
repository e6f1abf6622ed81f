/*
 * Wires AddEditVisitActivity into dagger.android injection: the nested Factory turns one activity
 * instance into an AndroidInjector, and the abstract method hands that Factory out as an untyped
 * AndroidInjector.Factory.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_AddEditVisitActivity {
  private ActivityBuildersModule_AddEditVisitActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditVisitActivitySubcomponent.Factory builder);

  public interface AddEditVisitActivitySubcomponent extends AndroidInjector<AddEditVisitActivity> {
    /**
     * Fills the injectable members of the instance that was passed to create.
     */
    @Override
    void inject(AddEditVisitActivity instance);

    interface Factory extends AndroidInjector.Factory<AddEditVisitActivity> {
      @Override
      AndroidInjector<AddEditVisitActivity> create(AddEditVisitActivity instance);
    }
  }
}

/*
 * Connects EditPhotoActivity to dagger.android injection by pairing two pieces: a subcomponent
 * whose Factory builds an injector from the activity, and an abstract method that returns that
 * Factory under the generic AndroidInjector.Factory<?> type.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_EditPhotoActivity {
  private ActivityBuildersModule_EditPhotoActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPhotoActivitySubcomponent.Factory builder);

  public interface EditPhotoActivitySubcomponent extends AndroidInjector<EditPhotoActivity> {
    /**
     * Sets the injectable members of the activity.
     */
    @Override
    void inject(EditPhotoActivity instance);

    interface Factory extends AndroidInjector.Factory<EditPhotoActivity> {
      @Override
      AndroidInjector<EditPhotoActivity> create(EditPhotoActivity instance);
    }
  }
}

/*
 * Assigns a ViewModelFactory directly to an EditPhotoActivity's package-visible field. The private
 * constructor allows no instances.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit;

import com.client.irrigerconnect.app.ViewModelFactory;

public final class EditPhotoActivity_MembersInjector {
  private EditPhotoActivity_MembersInjector() {
  }

  public static void injectFactory(EditPhotoActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}

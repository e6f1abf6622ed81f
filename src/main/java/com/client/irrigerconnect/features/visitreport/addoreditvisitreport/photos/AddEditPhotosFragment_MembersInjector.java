/*
 * Two static methods assign the ViewModelFactory and the photo list adapter to an
 * AddEditPhotosFragment's package-visible fields. The private constructor leaves the class usable
 * only through these static methods.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;

public final class AddEditPhotosFragment_MembersInjector {
  private AddEditPhotosFragment_MembersInjector() {
  }

  public static void injectFactory(AddEditPhotosFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAdapterPhotos(AddEditPhotosFragment instance, RecyclerViewAdapter<VisitPicturePair> adapterPhotos) {
    instance.adapterPhotos = adapterPhotos;
  }
}

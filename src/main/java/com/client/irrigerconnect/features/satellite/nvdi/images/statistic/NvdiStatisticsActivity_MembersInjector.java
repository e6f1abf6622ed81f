/*
 * Writes the Dagger-provided ViewModelFactory into NvdiStatisticsActivity's package-visible
 * factory field; the class is not instantiable.
 */
package com.client.irrigerconnect.features.satellite.nvdi.images.statistic;

import com.client.irrigerconnect.app.ViewModelFactory;

public final class NvdiStatisticsActivity_MembersInjector {
  private NvdiStatisticsActivity_MembersInjector() {
  }

  public static void injectFactory(NvdiStatisticsActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Static helpers that assign the ViewModelFactory and the NvdiImage RecyclerViewAdapter supplied
 * by Dagger to NvdiImageryFragment's non-private fields; each is a plain assignment, and the class
 * itself cannot be instantiated.
 */
package com.client.irrigerconnect.features.satellite.nvdi;

import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.model.data.NvdiImage;

public final class NvdiImageryFragment_MembersInjector {
  private NvdiImageryFragment_MembersInjector() {
  }

  public static void injectFactory(NvdiImageryFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAdapter(NvdiImageryFragment instance, RecyclerViewAdapter<NvdiImage> adapter) {
    instance.adapter = adapter;
  }
}

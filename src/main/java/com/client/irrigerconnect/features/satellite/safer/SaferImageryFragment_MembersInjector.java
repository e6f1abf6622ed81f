/*
 * Static helpers that assign the ViewModelFactory and the SaferImage RecyclerViewAdapter supplied
 * by Dagger to SaferImageryFragment's non-private fields; each is a plain assignment, and the
 * class cannot be instantiated.
 */
package com.client.irrigerconnect.features.satellite.safer;

import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.model.data.SaferImage;

public final class SaferImageryFragment_MembersInjector {
  private SaferImageryFragment_MembersInjector() {
  }

  public static void injectFactory(SaferImageryFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAdapter(SaferImageryFragment instance, RecyclerViewAdapter<SaferImage> adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Two static methods assign the ViewModelFactory and the system activity list adapter to an
 * AddEditActivitiesFragment's package-visible fields. onViewCreated reads both, so both must be
 * set first.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;

public final class AddEditActivitiesFragment_MembersInjector {
  private AddEditActivitiesFragment_MembersInjector() {
  }

  public static void injectFactory(AddEditActivitiesFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectActivities(AddEditActivitiesFragment instance, RecyclerViewAdapter<VisitSystemActivityPair> activities) {
    instance.activities = activities;
  }
}

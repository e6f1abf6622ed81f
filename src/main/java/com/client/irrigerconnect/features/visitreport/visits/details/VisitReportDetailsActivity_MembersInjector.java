/*
 * Static helpers that write the factory and the two adapters straight into the activity's
 * package-visible fields. They check nothing, so each must run before the activity first uses that
 * field.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportPhoto;

public final class VisitReportDetailsActivity_MembersInjector {
  private VisitReportDetailsActivity_MembersInjector() {
  }

  public static void injectFactory(VisitReportDetailsActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Sets the adapter for the activity list in place, replacing any earlier value.
   */
  public static void injectActivityAdapter(VisitReportDetailsActivity instance, RecyclerViewAdapter<VisitReportActivity> activityAdapter) {
    instance.activityAdapter = activityAdapter;
  }

  /**
   * Same for the photo list, which uses a separate adapter instance.
   */
  public static void injectPhotoRecyclerViewAdapter(VisitReportDetailsActivity instance, RecyclerViewAdapter<VisitReportPhoto> photoRecyclerViewAdapter) {
    instance.photoRecyclerViewAdapter = photoRecyclerViewAdapter;
  }
}

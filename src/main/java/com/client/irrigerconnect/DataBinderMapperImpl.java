/*
 * Turns a view from one of the app's data-binding layouts into its binding object, and translates
 * between tags, layout ids and variable names for the binding runtime. LAYOUTS is the one table
 * both directions read. getDataBinder looks a layout id up there to build the expected root tag,
 * then picks the binding class in its switch. getLayoutId walks the same table backwards from a
 * tag. BR_NAMES serves convertBrIdToString and mirrors the BR ids by position, so a layout added
 * to the app needs an entry in LAYOUTS and a matching case in the switch.
 */
package com.client.irrigerconnect;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.databinding.*;

/**
 * Maps each data-binding layout of the app to its binding class. A layout's root carries the tag
 * "layout/<name>_0", which is checked before the binding is made and which also identifies the
 * layout when a view is bound without its layout id (views inflated by a ViewStub).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to its layout name, and the root tag is built from that name:
   * "appbar" expects the tag "layout/appbar_0". Every key here must have a case in getDataBinder's
   * switch, or a correctly tagged view falls through to null.
   */
  private static final SparseArray<String> LAYOUTS = new SparseArray<>();

  /**
   * Indexed by BR id: position 2 is "model" because BR.model is 2. Reordering or inserting here
   * without changing BR makes convertBrIdToString return the wrong name.
   */
  private static final String[] BR_NAMES = {"_all", "decision", "model", "title", "traco", "user",
      "value", "viewModel"};

  static {
    // Filled once when the class loads, before any lookup can run.
    LAYOUTS.put(R.layout.activity_add_edit_visit_report, "activity_add_edit_visit_report");
    LAYOUTS.put(R.layout.activity_edit_photo, "activity_edit_photo");
    LAYOUTS.put(R.layout.activity_irrigation_forecast_details, "activity_irrigation_forecast_details");
    LAYOUTS.put(R.layout.activity_nvdi_vegetation, "activity_nvdi_vegetation");
    LAYOUTS.put(R.layout.activity_root_zone, "activity_root_zone");
    LAYOUTS.put(R.layout.activity_root_zone_layer, "activity_root_zone_layer");
    LAYOUTS.put(R.layout.activity_visit_details, "activity_visit_details");
    LAYOUTS.put(R.layout.adapter_rv_decision_item, "adapter_rv_decision_item");
    LAYOUTS.put(R.layout.adapter_rv_decision_item_details_american, "adapter_rv_decision_item_details_american");
    LAYOUTS.put(R.layout.adapter_rv_decision_item_details_brazilian, "adapter_rv_decision_item_details_brazilian");
    LAYOUTS.put(R.layout.adapter_rv_decision_items_details_title_value, "adapter_rv_decision_items_details_title_value");
    LAYOUTS.put(R.layout.adapter_rv_nvdi_image, "adapter_rv_nvdi_image");
    LAYOUTS.put(R.layout.adapter_rv_visit_report_addeditvisit_photo_row, "adapter_rv_visit_report_addeditvisit_photo_row");
    LAYOUTS.put(R.layout.adapter_rv_visit_report_addeditvisit_systemactivity_row, "adapter_rv_visit_report_addeditvisit_systemactivity_row");
    LAYOUTS.put(R.layout.adapter_rv_visit_report_detail_activity, "adapter_rv_visit_report_detail_activity");
    LAYOUTS.put(R.layout.adapter_rv_visit_report_detail_activity_details, "adapter_rv_visit_report_detail_activity_details");
    LAYOUTS.put(R.layout.adapter_rv_visit_report_detail_photo, "adapter_rv_visit_report_detail_photo");
    LAYOUTS.put(R.layout.adapter_rv_visit_report_visits, "adapter_rv_visit_report_visits");
    LAYOUTS.put(R.layout.alert_visit_report_activity_description, "alert_visit_report_activity_description");
    LAYOUTS.put(R.layout.appbar, "appbar");
    LAYOUTS.put(R.layout.fragment_decision, "fragment_decision");
    LAYOUTS.put(R.layout.fragment_satellite_nvdi, "fragment_satellite_nvdi");
    LAYOUTS.put(R.layout.fragment_satellite_safer, "fragment_satellite_safer");
    LAYOUTS.put(R.layout.fragment_visit_report, "fragment_visit_report");
    LAYOUTS.put(R.layout.fragment_visit_report_add_edit_photos, "fragment_visit_report_add_edit_photos");
    LAYOUTS.put(R.layout.fragment_visit_report_add_edit_visit_type, "fragment_visit_report_add_edit_visit_type");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table gives null before the view is touched, so the lookup can
    // pass on to another mapper.
    String name = LAYOUTS.get(layoutId);
    if (name == null) {
      return null;
    }
    // The tag is compared as a whole string: for activity_edit_photo only
    // "layout/activity_edit_photo_0" passes. A missing tag and a wrong tag throw different
    // exceptions.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Past the checks the layout id is known to be in LAYOUTS, so this switch only chooses the
    // class; each binding is built on the given view with the given component.
    switch (layoutId) {
      case R.layout.activity_add_edit_visit_report: return new ActivityAddEditVisitReportBindingImpl(component, view);
      case R.layout.activity_edit_photo: return new ActivityEditPhotoBindingImpl(component, view);
      case R.layout.activity_irrigation_forecast_details: return new ActivityIrrigationForecastDetailsBindingImpl(component, view);
      case R.layout.activity_nvdi_vegetation: return new ActivityNvdiVegetationBindingImpl(component, view);
      case R.layout.activity_root_zone: return new ActivityRootZoneBindingImpl(component, view);
      case R.layout.activity_root_zone_layer: return new ActivityRootZoneLayerBindingImpl(component, view);
      case R.layout.activity_visit_details: return new ActivityVisitDetailsBindingImpl(component, view);
      case R.layout.adapter_rv_decision_item: return new AdapterRvDecisionItemBindingImpl(component, view);
      case R.layout.adapter_rv_decision_item_details_american: return new AdapterRvDecisionItemDetailsAmericanBindingImpl(component, view);
      case R.layout.adapter_rv_decision_item_details_brazilian: return new AdapterRvDecisionItemDetailsBrazilianBindingImpl(component, view);
      case R.layout.adapter_rv_decision_items_details_title_value: return new AdapterRvDecisionItemsDetailsTitleValueBindingImpl(component, view);
      case R.layout.adapter_rv_nvdi_image: return new AdapterRvNvdiImageBindingImpl(component, view);
      case R.layout.adapter_rv_visit_report_addeditvisit_photo_row: return new AdapterRvVisitReportAddeditvisitPhotoRowBindingImpl(component, view);
      case R.layout.adapter_rv_visit_report_addeditvisit_systemactivity_row: return new AdapterRvVisitReportAddeditvisitSystemactivityRowBindingImpl(component, view);
      case R.layout.adapter_rv_visit_report_detail_activity: return new AdapterRvVisitReportDetailActivityBindingImpl(component, view);
      case R.layout.adapter_rv_visit_report_detail_activity_details: return new AdapterRvVisitReportDetailActivityDetailsBindingImpl(component, view);
      case R.layout.adapter_rv_visit_report_detail_photo: return new AdapterRvVisitReportDetailPhotoBindingImpl(component, view);
      case R.layout.adapter_rv_visit_report_visits: return new AdapterRvVisitReportVisitsBindingImpl(component, view);
      case R.layout.alert_visit_report_activity_description: return new AlertVisitReportActivityDescriptionBindingImpl(component, view);
      case R.layout.appbar: return new AppbarBindingImpl(component, view);
      case R.layout.fragment_decision: return new FragmentDecisionBindingImpl(component, view);
      case R.layout.fragment_satellite_nvdi: return new FragmentSatelliteNvdiBindingImpl(component, view);
      case R.layout.fragment_satellite_safer: return new FragmentSatelliteSaferBindingImpl(component, view);
      case R.layout.fragment_visit_report: return new FragmentVisitReportBindingImpl(component, view);
      case R.layout.fragment_visit_report_add_edit_photos: return new FragmentVisitReportAddEditPhotosBindingImpl(component, view);
      case R.layout.fragment_visit_report_add_edit_visit_type: return new FragmentVisitReportAddEditVisitTypeBindingImpl(component, view);
    }
    // Reached only if a layout is in LAYOUTS but has no case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data-binding layout of the app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan over the table that rebuilds each expected tag and compares it; a null tag skips
    // the loop entirely. Example: "layout/fragment_decision_0" returns R.layout.fragment_decision.
    for (int i = 0; tag != null && i < LAYOUTS.size(); i++) {
      if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
        return LAYOUTS.keyAt(i);
      }
    }
    // 0 means no layout of this app carries that tag, since no resource id is 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Out-of-range ids give null instead of throwing: 7 gives "viewModel", while 8 and -1 give
    // null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}

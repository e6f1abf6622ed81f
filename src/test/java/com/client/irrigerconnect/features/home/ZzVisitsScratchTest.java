package com.client.irrigerconnect.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment;
import com.client.irrigerconnect.features.satellite.nvdi.images.observation.NvdiObservationsActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsActivity;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzVisitsScratchTest {
    @org.junit.BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
    }

    private static View row(RecyclerView rv, int i) {
        SignIn.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i && rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    @Test
    public void satellite() {
        ClientActivity home;
        try {
            home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        } catch (AssertionError e) {
            System.out.println("TOAST: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            throw e;
        }
        SignIn.await(() -> home.findViewById(R.id.content_fragment) != null);
        home.topNavigationView.getMenu().performIdentifierAction(R.id.navbar_tab_nvdi, 0);
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof NvdiImageryFragment);
        RecyclerView rv = home.findViewById(R.id.SatelliteNvdiRvImages);
        View row = row(rv, 0);
        System.out.println("NVDI rows: " + rv.getAdapter().getItemCount());
        row.findViewById(R.id.SatelliteNvdiIvStatistics).performClick();
        BarChart chart = row.findViewById(R.id.SatelliteNvdiStatisticsBcGraph);
        SignIn.await(() -> chart.getVisibility() == View.VISIBLE && chart.getData() != null);
        System.out.println("bars: " + chart.getData().getDataSets().get(0).getValues().size() + " label " + chart.getData().getDataSets().get(0).getLabel()
                + " v0 " + chart.getData().getDataSets().get(0).getValueFormatter().getFormattedValue(chart.getData().getDataSets().get(0).getValues().get(0).getY()));
        row.findViewById(R.id.SatelliteNvdiIvObservation).performClick();
        TextView obs = row.findViewById(R.id.SatelliteNvdiObservationTvObservation);
        SignIn.await(() -> obs.getVisibility() == View.VISIBLE);
        System.out.println("obs: " + obs.getText());

        NvdiImage image = new com.google.gson.Gson().fromJson("{\"id\":1,\"observation\":\"Early vegetative stage\"}", NvdiImage.class);
        NvdiStatisticsActivity.start(home, "Farm", "Field", image);
        Intent intent = shadowOf(home).getNextStartedActivity();
        NvdiStatisticsActivity stats = Robolectric.buildActivity(NvdiStatisticsActivity.class, intent).setup().get();
        BarChart statsChart = stats.findViewById(R.id.bc_nvdi_statistics);
        SignIn.await(() -> statsChart.getData() != null);
        assertEquals("Field", ((TextView) stats.findViewById(R.id.tv_nvdi_statistics_field_name)).getText().toString());
        assertEquals("Estatísticas", ((TextView) stats.findViewById(R.id.toolbar_title)).getText().toString());
        System.out.println("stats bars: " + statsChart.getData().getDataSets().get(0).getValues().size());

        NvdiObservationsActivity.start(home, "Farm", "Field", image);
        NvdiObservationsActivity obsAct = Robolectric.buildActivity(NvdiObservationsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Early vegetative stage", ((TextView) obsAct.findViewById(R.id.tv_nvdi_observations_observation)).getText().toString());

        home.topNavigationView.getMenu().performIdentifierAction(R.id.navbar_tab_safer, 0);
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof SaferImageryFragment);
        RecyclerView srv = home.findViewById(R.id.SatelliteSaferRvImages);
        View srow = row(srv, 0);
        TextView field = srow.findViewById(R.id.tv_safer_image_field);
        SignIn.await(() -> field.getText().length() > 0);
        System.out.println("SAFER rows: " + srv.getAdapter().getItemCount() + " " + ((TextView) srow.findViewById(R.id.tv_safer_image_date)).getText()
                + " | " + field.getText() + " | " + ((TextView) srow.findViewById(R.id.tv_safer_image_cloud_coverage)).getText());
        assertTrue(srv.getAdapter().getItemCount() > 0);
    }

    private static android.app.Dialog okLatestDialog() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return d;
    }

    private static androidx.fragment.app.Fragment step(com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
    }

    @Test
    public void visit() throws Exception {
        ClientActivity home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.await(() -> home.findViewById(R.id.content_fragment) != null);
        home.topNavigationView.getMenu().performIdentifierAction(R.id.navbar_tab_visit_report, 0);
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof com.client.irrigerconnect.features.visitreport.VisitReportFragment);
        View start = home.findViewById(R.id.iv_activity_visit_report_start_visit);
        SignIn.await(() -> start.getVisibility() == View.VISIBLE);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        start.performClick();
        Intent toWizard = SignIn.started(home);
        com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity wiz =
                Robolectric.buildActivity(com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity.class, toWizard).setup().get();
        SignIn.await(() -> step(wiz) instanceof com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeFragment);
        wiz.findViewById(R.id.tv_visit_add_visit_report_type_initial).performClick();
        SignIn.await(() -> step(wiz) instanceof com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesFragment);
        System.out.println("title: " + ((TextView) wiz.findViewById(R.id.toolbar_title)).getText());
        RecyclerView acts = wiz.findViewById(R.id.rv_visit_activities);
        View r0 = row(acts, 1);
        System.out.println("activities rows: " + acts.getAdapter().getItemCount());
        acts.getChildAt(0).findViewById(R.id.cb_add_edit_visit_report_system_activity_selected).performClick();
        SignIn.await(() -> ((com.uniquestudio.library.CircleCheckBox) acts.getChildAt(0).findViewById(R.id.cb_add_edit_visit_report_system_activity_selected)).isChecked());
        acts.getChildAt(1).findViewById(R.id.cb_add_edit_visit_report_system_activity_selected).performClick();
        SignIn.await(() -> ((com.uniquestudio.library.CircleCheckBox) acts.getChildAt(1).findViewById(R.id.cb_add_edit_visit_report_system_activity_selected)).isChecked());
        acts.getChildAt(1).findViewById(R.id.iv_add_edit_visit_report_system_activity_description).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog desc = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText descText = findEditText(desc.getWindow().getDecorView());
        descText.setText("Two towers checked");
        okLatestDialog();
        idleFor(1000);
        System.out.println("activities stored: " + com.client.irrigerconnect.model.data.VisitReportActivity.class);
        shadowOf(wiz).clickMenuItem(R.id.action_ok);
        SignIn.await(() -> step(wiz) instanceof com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation.AddEditObservationFragment);
        System.out.println("title: " + ((TextView) wiz.findViewById(R.id.toolbar_title)).getText());
        ((android.widget.EditText) wiz.findViewById(R.id.et_visit_general_comment)).setText("All fine");
        idleFor(1000);
        shadowOf(wiz).clickMenuItem(R.id.action_ok);
        SignIn.await(() -> step(wiz) instanceof com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosFragment);
        java.io.File img = java.io.File.createTempFile("pick", ".png");
        java.nio.file.Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        System.setProperty("imagepicker.file", img.getAbsolutePath());
        for (int i = 0; i < 2; i++) {
            wiz.findViewById(i == 0 ? R.id.iv_visit_photo_select : R.id.iv_visit_photo_capture).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(wiz).getNextStartedActivityForResult();
            com.github.dhaval2404.imagepicker.ImagePickerActivity picker = Robolectric.buildActivity(com.github.dhaval2404.imagepicker.ImagePickerActivity.class, pick.intent).create().get();
            System.out.println("pick result " + shadowOf(picker).getResultCode() + " " + shadowOf(picker).getResultIntent().getData());
            shadowOf(wiz).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            RecyclerView photos = wiz.findViewById(R.id.rv_visit_photos);
            final int n = i + 1;
            SignIn.await(() -> photos.getAdapter().getItemCount() == n && photos.getChildCount() == n);
        }
        RecyclerView photos = wiz.findViewById(R.id.rv_visit_photos);
        photos.getChildAt(0).findViewById(R.id.iv_visit_photo_comment).performClick();
        Intent toEdit = SignIn.started(wiz);
        System.out.println("edit photo intent " + toEdit.getExtras());
        shadowOf(wiz).clickMenuItem(R.id.action_ok);
        okLatestDialog();
        SignIn.await(wiz::isFinishing);
        System.out.println("wizard finished");
        RecyclerView visits = home.findViewById(R.id.rv_visit_report_visits);
        SignIn.await(() -> visits.getAdapter().getItemCount() == 2 && visits.getChildCount() == 2);
        View v0 = visits.getChildAt(0);
        TextView acts0 = v0.findViewById(R.id.tv_adapter_rv_visit_report_activities_size);
        TextView photos0 = v0.findViewById(R.id.tv_adapter_rv_visit_report_photos_size);
        SignIn.await(() -> "2".contentEquals(acts0.getText()) && "2".contentEquals(photos0.getText()));
        System.out.println("list row: " + ((TextView) v0.findViewById(R.id.tv_adapter_rv_visit_report_visit_type)).getText());
        v0.performClick();
        Intent toDetails = SignIn.started(home);
        com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsActivity details =
                Robolectric.buildActivity(com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsActivity.class, toDetails).setup().get();
        RecyclerView dPhotos = details.findViewById(R.id.rv_visit_report_details_photos);
        RecyclerView dActs = details.findViewById(R.id.rv_visit_report_details_done_activities);
        row(dPhotos, 1);
        row(dActs, 1);
        System.out.println("details ok: photos " + dPhotos.getAdapter().getItemCount() + " acts " + dActs.getAdapter().getItemCount());
        TextView comment = details.findViewById(R.id.tv_visit_report_details_comments_value);
        System.out.println("comment: " + (comment == null ? null : comment.getText()) + " end " + ((TextView) details.findViewById(R.id.tv_visit_report_details_end_visit_value)).getText());
        View edit = details.findViewById(R.id.iv_visit_report_details_edit);
        System.out.println("edit visible " + (edit.getVisibility() == View.VISIBLE));
        edit.performClick();
        com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity ed =
                Robolectric.buildActivity(com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity.class, SignIn.started(details)).setup().get();
        SignIn.await(() -> step(ed) instanceof com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesFragment);
        shadowOf(ed).clickMenuItem(R.id.action_ok);
        SignIn.await(() -> step(ed) instanceof com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation.AddEditObservationFragment);
        android.widget.EditText et = ed.findViewById(R.id.et_visit_general_comment);
        System.out.println("edit comment shows: " + et.getText());
        et.setText("Changed comment");
        idleFor(1000);
        shadowOf(ed).clickMenuItem(R.id.action_ok);
        SignIn.await(() -> step(ed) instanceof com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosFragment);
        shadowOf(ed).clickMenuItem(R.id.action_ok);
        okLatestDialog();
        SignIn.await(ed::isFinishing);
        SignIn.await(() -> "Changed comment".contentEquals(comment.getText()));
        System.out.println("edited comment shown");
    }

    private static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static android.widget.EditText findEditText(View v) {
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = findEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void cancel() throws Exception {
        ClientActivity home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.await(() -> home.findViewById(R.id.content_fragment) != null);
        home.topNavigationView.getMenu().performIdentifierAction(R.id.navbar_tab_visit_report, 0);
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof com.client.irrigerconnect.features.visitreport.VisitReportFragment);
        View start = home.findViewById(R.id.iv_activity_visit_report_start_visit);
        SignIn.await(() -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity wiz =
                Robolectric.buildActivity(com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity.class, SignIn.started(home)).setup().get();
        SignIn.await(() -> step(wiz) instanceof com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeFragment);
        wiz.findViewById(R.id.tv_visit_add_visit_report_type_initial).performClick();
        SignIn.await(() -> step(wiz) instanceof com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesFragment);
        RecyclerView visits = home.findViewById(R.id.rv_visit_report_visits);
        idleFor(500);
        System.out.println("visits while started: " + visits.getAdapter().getItemCount());
        shadowOf(wiz).clickMenuItem(R.id.cancel_action);
        okLatestDialog();
        idleFor(1500);
        System.out.println("after cancel finishing=" + wiz.isFinishing() + " visits: " + visits.getAdapter().getItemCount()
                + " dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}

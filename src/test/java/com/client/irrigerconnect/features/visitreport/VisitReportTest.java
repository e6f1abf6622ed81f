/*
 * Robolectric tests of the visit report feature, opened from the client home's navigation drawer
 * after a fresh sign-in. The main test walks the add/edit wizard (type, activities, observation,
 * photos), feeds photos through the image picker and opens the saved visit's details. It then runs
 * the sync adapter on its own thread, checks the visit, its activities and photos in
 * StandInServer's records, and edits the comment. Other tests cancel a started visit, check the
 * text of a confirmation dialog, and check that changing the visit type drops ticked activities.
 * Helpers wait through SignIn.await, find the current wizard step in content_fragment and confirm
 * alert dialogs.
 */
package com.client.irrigerconnect.features.visitreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.client.irrigerconnect.TestHost.texts;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.content.DialogInterface;
import android.content.SyncResult;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.ConfirmationDialogFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation.AddEditObservationFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoActivity;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeFragment;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsActivity;
import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.sync.SyncAdapter;
import com.client.irrigerconnect.sync.SyncManager;
import com.client.irrigerconnect.sync.SyncService;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.gson.JsonObject;
import com.uniquestudio.library.CircleCheckBox;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import io.realm.Realm;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VisitReportTest {
    /**
     * Visit already present before any test; it is filtered out to find the new one, and it is why
     * the list counts one visit before a start and two after.
     */
    private static final String SEED_VISIT = "6f1d2c7e-0000-4000-8000-000000000001";
    private ClientActivity home;

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
        home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        // The drawer item can be selected only once home's content container exists; the test then
        // waits until the visit report page is the fragment shown.
        SignIn.await(() -> home.findViewById(R.id.content_fragment) != null);
        ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nav_view_client)).getMenu().performIdentifierAction(R.id.navbar_tab_visit_report, 0);
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof VisitReportFragment);
    }

    @Test
    public void visitIsRecordedSyncedAndEdited() throws Exception {
        // Permission is granted before the wizard starts, and the fix is simulated on the wizard's
        // LocationManager. That fix is what later reaches the server as -16.7712 -47.6131.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddEditVisitActivity wiz = startVisit();
        // the device's location service has a fix
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-16.7712);
        here.setLongitude(-47.6131);
        here.setAccuracy(8);
        here.setTime(System.currentTimeMillis());
        shadowOf(wiz.getSystemService(LocationManager.class)).simulateLocation(here);
        RecyclerView acts = wiz.findViewById(R.id.rv_visit_activities);
        // Waits until at least two activity rows are laid out before ticking the first two, each
        // awaited until its box shows checked.
        row(acts, 1);
        for (int i = 0; i < 2; i++) {
            View box = acts.getChildAt(i).findViewById(R.id.cb_add_edit_visit_report_system_activity_selected);
            box.performClick();
            SignIn.await(() -> ((CircleCheckBox) box).isChecked());
        }
        // The second activity's description dialog gets its text through the first EditText in its
        // window, and ok() confirms it.
        acts.getChildAt(1).findViewById(R.id.iv_add_edit_visit_report_system_activity_description).performClick();
        idle(0);
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Two towers checked");
        ok();
        // idle keeps draining the main looper for the given wall-clock time before the next step.
        idle(500);
        next(wiz, AddEditObservationFragment.class);
        ((EditText) wiz.findViewById(R.id.et_visit_general_comment)).setText("All fine");
        idle(800);
        next(wiz, AddEditPhotosFragment.class);

        // An 8 by 8 PNG is written to a temporary file, and its path is passed through the
        // imagepicker.file system property for the picker built below.
        File image = File.createTempFile("pick", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        System.setProperty("imagepicker.file", image.getAbsolutePath());
        RecyclerView photos = wiz.findViewById(R.id.rv_visit_photos);
        for (int i = 0; i < 2; i++) {
            // The first pass uses select and the second capture. Each time, the picker is built
            // from the intent the wizard started for a result, and its result is handed back
            // through receiveResult. n is copied so the lambda sees a fixed count, which must
            // match both the adapter and the laid-out rows.
            wiz.findViewById(i == 0 ? R.id.iv_visit_photo_select : R.id.iv_visit_photo_capture).performClick();
            idle(0);
            ShadowActivity.IntentForResult pick = shadowOf(wiz).getNextStartedActivityForResult();
            ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).create().get();
            shadowOf(wiz).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            int n = i + 1;
            SignIn.await(() -> photos.getAdapter().getItemCount() == n && photos.getChildCount() == n);
        }
        com.facebook.drawee.view.SimpleDraweeView shown = photos.getChildAt(0).findViewById(R.id.sdv_visit_photo_uri);
        // Waits until the image is actually shown in the first photo's drawee.
        SignIn.await(() -> shown.getHierarchy().hasImage());
        photos.getChildAt(0).findViewById(R.id.iv_visit_photo_comment).performClick();
        // Robolectric does not launch activities itself, so each started intent is taken through
        // SignIn.started and built by hand.
        EditPhotoActivity edit = Robolectric.buildActivity(EditPhotoActivity.class, SignIn.started(wiz)).setup().get();
        Spinner fields = edit.findViewById(R.id.sp_edit_photo_fields);
        // The field spinner offers four entries; choosing position 1 is what later stores
        // id_parcela 11 on the described photo.
        SignIn.await(() -> fields.getCount() == 4);
        editText(edit.getWindow().getDecorView()).setText("North pivot");
        fields.setSelection(1);
        idle(800);
        edit.onBackPressed();
        // The photos step is the last, so no next fragment is awaited; the save dialog is
        // confirmed instead and the wizard finishes.
        next(wiz, null);
        ok();
        SignIn.await(wiz::isFinishing);

        RecyclerView visits = home.findViewById(R.id.rv_visit_report_visits);
        // The new visit is the first of the two rows, and it must show two activities and two
        // photos.
        row(visits, 1);
        View item = visits.getChildAt(0);
        SignIn.await(() -> visits.getAdapter().getItemCount() == 2
                && "2".contentEquals(((TextView) item.findViewById(R.id.tv_adapter_rv_visit_report_activities_size)).getText())
                && "2".contentEquals(((TextView) item.findViewById(R.id.tv_adapter_rv_visit_report_photos_size)).getText()));
        item.performClick();
        VisitReportDetailsActivity details = Robolectric.buildActivity(VisitReportDetailsActivity.class, SignIn.started(home)).setup().get();
        row(details.findViewById(R.id.rv_visit_report_details_photos), 1);
        RecyclerView done = details.findViewById(R.id.rv_visit_report_details_done_activities);
        // Waits for two done-activity rows, clicks both, and then expects the description typed
        // earlier to appear among their texts.
        row(done, 1).performClick();
        done.getChildAt(0).performClick();
        idle(0);
        TextView comment = details.findViewById(R.id.tv_visit_report_details_comments_value);
        assertEquals("All fine", comment.getText().toString());
        assertTrue(texts(done).toString(), texts(done).contains("Two towers checked"));

        // Sync pushes the local visit to the server. The coordinates are compared as the JSON
        // number text of latitude and longitude joined by a space.
        sync();
        JsonObject visit = StandInServer.records("visitReports").stream()
                .filter(v -> !SEED_VISIT.equals(v.get("idUuid").getAsString())).findFirst().get();
        String uuid = visit.get("idUuid").getAsString();
        assertEquals("All fine", visit.get("description").getAsString());
        assertEquals(1, visit.get("id_fazenda").getAsLong());
        assertEquals("-16.7712 -47.6131", visit.get("latitude") + " " + visit.get("longitude"));
        List<JsonObject> activities = of("visitActivities", uuid);
        assertEquals(2, activities.size());
        assertTrue(activities.stream().anyMatch(a -> a.has("description") && "Two towers checked".equals(a.get("description").getAsString())));
        List<JsonObject> stored = of("visitPhotos", uuid);
        assertEquals(2, stored.size());
        // Only the photo commented in EditPhotoActivity has a non-null description, and its photo
        // field points to a file under /standin/files/photo-.
        JsonObject described = stored.stream().filter(p -> p.has("description") && !p.get("description").isJsonNull()).findFirst().get();
        assertEquals("North pivot", described.get("description").getAsString());
        assertEquals(11, described.get("id_parcela").getAsLong());
        assertTrue(described.get("photo").getAsString().contains("/standin/files/photo-"));

        details.findViewById(R.id.iv_visit_report_details_edit).performClick();
        // Editing from the details opens the wizard at the activities step, skipping the type, and
        // it prefills the comment. After saving, the details screen's comment updates to the new
        // text.
        AddEditVisitActivity editing = Robolectric.buildActivity(AddEditVisitActivity.class, SignIn.started(details)).setup().get();
        SignIn.await(() -> step(editing) instanceof AddEditActivitiesFragment);
        next(editing, AddEditObservationFragment.class);
        EditText text = editing.findViewById(R.id.et_visit_general_comment);
        assertEquals("All fine", text.getText().toString());
        text.setText("Changed comment");
        idle(800);
        next(editing, AddEditPhotosFragment.class);
        next(editing, null);
        ok();
        SignIn.await(() -> editing.isFinishing() && "Changed comment".contentEquals(comment.getText()));
    }

    @Test
    public void cancellingAStartedVisitRemovesIt() throws Exception {
        AddEditVisitActivity wiz = startVisit();
        // Realm counts two visits, the earlier one plus the started one, so a visit is stored as
        // soon as it starts. Cancelling must remove it both locally and from what sync sends.
        assertEquals(2, visits());
        shadowOf(wiz).clickMenuItem(R.id.cancel_action);
        ok();
        RecyclerView list = home.findViewById(R.id.rv_visit_report_visits);
        SignIn.await(() -> list.getAdapter().getItemCount() == 1);
        sync();
        assertEquals(1, StandInServer.records("visitReports").size());
        assertEquals(1, visits());
    }

    @Test
    public void aDialogMadeBySaveDialogShowsItsMessageWithoutATitle() {
        // saveDialog is given only a message resource, and that message must be what the dialog
        // shows.
        ConfirmationDialogFragment dialog = ConfirmationDialogFragment.saveDialog(R.string.visit_report_cancel_desc);
        dialog.show(home.getSupportFragmentManager(), null);
        SignIn.await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertEquals(home.getString(R.string.visit_report_cancel_desc),
                ((TextView) dialog.getDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** Up from the activities goes back to the type; the same type keeps the ticks, another type drops them. */
    @Test
    public void changingTheTypeDropsTheTickedActivities() throws Exception {
        AddEditVisitActivity wiz = startVisit();
        CircleCheckBox box = row(wiz.findViewById(R.id.rv_visit_activities), 0).findViewById(R.id.cb_add_edit_visit_report_system_activity_selected);
        box.performClick();
        SignIn.await(box::isChecked);
        int initial = R.id.tv_visit_add_visit_report_type_initial;
        // Choosing the same initial type again keeps row 0 ticked. Switching to follow-up and then
        // back to initial clears it.
        assertEquals(true, pickType(wiz, initial));
        pickType(wiz, R.id.tv_visit_add_visit_report_type_followup);
        assertEquals(false, pickType(wiz, initial));
    }

    /** Up to the type step, picks a type; whether the first activity then shows ticked. */
    private static boolean pickType(AddEditVisitActivity wiz, int type) {
        // Up from the activities step returns false and leads back to the type step. The 300 ms
        // idle lets the activities list rebind before row 0's box is read.
        assertEquals(false, wiz.onSupportNavigateUp());
        SignIn.await(() -> step(wiz) instanceof VisitTypeFragment);
        wiz.findViewById(type).performClick();
        SignIn.await(() -> step(wiz) instanceof AddEditActivitiesFragment);
        idle(300);
        return ((CircleCheckBox) row(wiz.findViewById(R.id.rv_visit_activities), 0)
                .findViewById(R.id.cb_add_edit_visit_report_system_activity_selected)).isChecked();
    }

    private static long visits() {
        // The Realm instance is closed by try-with-resources after counting every stored
        // VisitReport.
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(VisitReport.class).findAll().size();
        }
    }

    private AddEditVisitActivity startVisit() {
        View start = home.findViewById(R.id.iv_activity_visit_report_start_visit);
        // The start button is not visible at once, so the test waits for it before clicking; each
        // new visit begins with the initial type.
        SignIn.await(() -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        AddEditVisitActivity wiz = Robolectric.buildActivity(AddEditVisitActivity.class, SignIn.started(home)).setup().get();
        SignIn.await(() -> step(wiz) instanceof VisitTypeFragment);
        wiz.findViewById(R.id.tv_visit_add_visit_report_type_initial).performClick();
        SignIn.await(() -> step(wiz) instanceof AddEditActivitiesFragment);
        return wiz;
    }

    private static void next(AddEditVisitActivity wiz, Class<? extends Fragment> step) {
        // action_ok moves the wizard forward. A null step skips the wait, for the last step where
        // a dialog follows instead of another fragment.
        shadowOf(wiz).clickMenuItem(R.id.action_ok);
        if (step != null) SignIn.await(() -> step.isInstance(step(wiz)));
    }

    private static Fragment step(AddEditVisitActivity wiz) {
        return wiz.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
    }

    private static List<JsonObject> of(String collection, String visit) {
        // Keeps the records of a collection whose visitReportId equals the given visit uuid.
        return StandInServer.records(collection).stream()
                .filter(o -> visit.equals(o.get("visitReportId").getAsString())).collect(Collectors.toList());
    }

    /** Runs the adapter that SyncService hands the sync framework, on a thread of its own as the framework does. */
    private void sync() throws Exception {
        // SyncService keeps the adapter in the sSyncAdapter field, which is read by reflection
        // after the service is created. onPerformSync runs on its own thread as the sync framework
        // would, and the test polls until that thread ends.
        Account account = new Account(home.getString(R.string.app_name), SyncManager.ACCOUNT_TYPE);
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        java.lang.reflect.Field field = SyncService.class.getDeclaredField("sSyncAdapter");
        field.setAccessible(true);
        SyncAdapter adapter = (SyncAdapter) field.get(service);
        Thread sync = new Thread(() -> adapter.onPerformSync(account, new Bundle(), SyncManager.AUTHORITY, null, new SyncResult()));
        sync.start();
        SignIn.await(() -> !sync.isAlive());
    }

    private static View row(RecyclerView rv, int i) {
        // Waits until the adapter holds item i and row i is laid out, so the returned child
        // exists.
        SignIn.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i && rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    private static void ok() {
        // Idles before the click so the latest dialog is showing, and after so the positive
        // button's handling runs.
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static void idle(long ms) {
        // With 0 ms the do-while still runs one await; longer values repeat it until that much
        // wall time has passed.
        long end = System.currentTimeMillis() + ms;
        do {
            SignIn.await(() -> true);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Depth-first search for the first EditText under v; returns null when there is none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}

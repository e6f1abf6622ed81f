package com.client.irrigerconnect.features.data;

import static com.client.irrigerconnect.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SyncResult;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.Flag;
import com.client.irrigerconnect.model.data.Irrigation;
import com.client.irrigerconnect.model.data.Precipitation;
import com.client.irrigerconnect.model.data.SoilMoisture;
import com.client.irrigerconnect.sync.SyncAdapter;
import com.client.irrigerconnect.sync.SyncManager;
import com.client.irrigerconnect.sync.SyncService;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * The tall screen gives each list room to lay out its rows; at() finds rows through
 * findViewHolderForAdapterPosition, which only returns rows that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class DataEntryTest {

    /** A day without seed data for farm 1's fields 11 (pivot, row 0), 12 (linear, row 1) and 13 (drip, row 2). */
    private static final LocalDate DAY = LocalDate.now(ZoneOffset.UTC).minusDays(4);
    /**
     * Kept so tearDown can take the same activity down through its lifecycle.
     */
    private ActivityController<ClientActivity> controller;
    private ClientActivity home;

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    /** Signs in, opens the data tab and picks DAY in its date dialog. */
    @Before
    public void setUp() throws Exception {
        // The sign-in and the opening of the home screen happen anew for every test, so what one
        // test saves can't be seen by the next.
        SignIn.fresh();
        controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123");
        home = controller.get();
        SignIn.awaitDialogClosed();
        home.findViewById(bottombar_tab_data).performClick();
        // The tab's content shows up only after the click has been processed, so the date view is
        // waited for before it is clicked.
        SignIn.await(() -> home.findViewById(tv_dados_datahora) != null);
        SignIn.awaitDialogClosed();
        home.findViewById(tv_dados_datahora).performClick();
        // The click on the date view opens a DatePickerDialog, which is then the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so a DAY in March is passed as month 2.
        picker.updateDate(DAY.getYear(), DAY.getMonthValue() - 1, DAY.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.awaitDialogClosed();
    }

    /** Stops the home, so its pages leave the event bus before the next test's events. */
    @After
    public void tearDown() {
        // The order pause, stop, destroy follows the activity lifecycle; the controller would not
        // accept destroy straight from resumed.
        controller.pause().stop().destroy();
    }

    /** Back to the headers, then the page of that header; returns its list of fields. */
    private RecyclerView open(int header, int list) {
        // Clicking the current page's title returns to the header list, whatever page is open.
        home.findViewById(tv_dados_info_fragment_atual).performClick();
        RecyclerView headers = home.findViewById(rv_dados_headers);
        // Four headers, one per page; indexes 0 to 3 follow their order.
        SignIn.await(() -> headers.isShown() && headers.getChildCount() == 4);
        headers.getChildAt(header).performClick();
        // At least three laid-out rows, one each for fields 11, 12 and 13, before rows are read by
        // position.
        SignIn.await(() -> home.findViewById(list) != null && ((RecyclerView) home.findViewById(list)).getChildCount() >= 3);
        SignIn.awaitDialogClosed();
        return home.findViewById(list);
    }

    /**
     * Throws a NullPointerException if the row isn't laid out, since no view holder exists for it.
     */
    private static <T extends TextView> T at(RecyclerView list, int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** Types into a field that has the focus, as a user does, and lets the page react. */
    private static EditText type(RecyclerView list, int row, int id, String text) {
        EditText input = at(list, row, id);
        // Focus comes first, so the page treats the text as typed by the user in that field.
        input.requestFocus();
        input.setText(text);
        SignIn.await(() -> true);
        return input;
    }

    /** Types key by key at the cursor, as the keyboard does. */
    private static void keys(RecyclerView list, int row, int id, String text) {
        EditText input = at(list, row, id);
        input.requestFocus();
        for (char key : text.toCharArray()) {
            // Replaces the current selection with one character, so each key lands at the cursor
            // after any reformatting the page did on the previous one.
            input.getText().replace(input.getSelectionStart(), input.getSelectionEnd(), String.valueOf(key));
            SignIn.await(() -> true);
        }
    }

    private static String text(RecyclerView list, int row, int id) {
        return at(list, row, id).getText().toString();
    }

    private static void await(RecyclerView list, int row, int id, String text) {
        SignIn.await(() -> text.equals(text(list, row, id)));
    }

    private void click(int id) {
        home.findViewById(id).performClick();
    }

    private static <T extends RealmModel> RealmResults<T> pending(Realm realm, Class<T> type) {
        // Rows saved locally but not yet uploaded; a successful sync leaves none.
        return realm.where(type).equalTo("isUploadNeeded", true).findAll();
    }

    /** Sets a stored value of a model, as a sync from the server does. */
    private static void set(Object model, String name, Object value) {
        // Models are changed through their private fields, bypassing their setters; a missing
        // field fails the test as an AssertionError.
        try {
            java.lang.reflect.Field field = model.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(model, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject stored(String collection, String idKey, int field) {
        // Server records are keyed "<fieldId>|<date>", with the date in LocalDate's yyyy-MM-dd
        // form, e.g. "11|" followed by DAY. A missing record fails the test.
        return StandInServer.records(collection).stream().filter(o -> o.get(idKey).getAsString().equals(field + "|" + DAY))
                .findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    public void irrigationRainfallSoilMoistureAndFlagsOfTwoFieldsReachTheServerBySync() throws Exception {
        RecyclerView irrigation = open(0, rv_data_irrigation_fields);
        // 10 mm for pivot field 11 makes the page fill in hours (21:07) and speed (48) on its own.
        type(irrigation, 0, tiet_adapter_data_irrigation_mm, "10");
        await(irrigation, 0, tiet_adapter_data_irrigation_time, "21:07");
        assertEquals("48", text(irrigation, 0, tiet_adapter_data_irrigation_pct));
        // One hour on drip field 13 gives 914,29 mm, shown with a comma as the decimal mark.
        type(irrigation, 2, tiet_adapter_data_irrigation_time, "01:00");
        await(irrigation, 2, tiet_adapter_data_irrigation_mm, "914,29");
        click(fab_data_irrigation_save);

        RecyclerView rainfall = open(2, rv_data_precipitation_fields);
        type(rainfall, 0, et_adapter_data_precipitation_rainfall, "12");
        // Typed key by key, "7.5" is shown as "7,5".
        keys(rainfall, 2, et_adapter_data_precipitation_rainfall, "7.5");
        assertEquals("7,5", text(rainfall, 2, et_adapter_data_precipitation_rainfall));
        click(fab_data_precipitation_save);

        RecyclerView soil = open(1, rv_data_soilmoisture_fields);
        int[] grades = {sp_adapter_cr_soil_moisture_layer1, sp_adapter_cr_soil_moisture_layer2, sp_adapter_cr_soil_moisture_layer3};
        // Rows 0 and 2 (fields 11 and 13) get spinner positions 5, 7 and 9 for layers 1 to 3.
        for (int row : new int[]{0, 2}) {
            for (int layer = 0; layer < 3; layer++) {
                ((Spinner) soil.findViewHolderForAdapterPosition(row).itemView.findViewById(grades[layer])).setSelection(5 + 2 * layer);
                SignIn.await(() -> true); // grades 3, 4, 5
            }
        }
        click(fab_data_soilmoisture_save);

        RecyclerView flags = open(3, rv_data_flag_fields);
        type(flags, 0, et_adapter_dados_flag_text, "Pump check");
        type(flags, 2, et_adapter_dados_flag_text, "Leak");
        click(fab_data_flag_save);

        Account account = new Account(home.getString(R.string.app_name), SyncManager.ACCOUNT_TYPE);
        // Each of the four saves asks for a sync of the account named after app_name.
        assertEquals(4, ShadowContentResolver.getStatus(account, SyncManager.AUTHORITY).syncRequests);
        // What the sync framework does: bind SyncService and run its adapter on a thread of its own.
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        java.lang.reflect.Field adapter = SyncService.class.getDeclaredField("sSyncAdapter");
        adapter.setAccessible(true);
        SyncAdapter syncAdapter = (SyncAdapter) adapter.get(service);
        // onPerformSync runs off the main thread, so the main looper stays free for SignIn.await
        // while the thread runs; the test waits until the thread has ended.
        Thread sync = new Thread(() -> syncAdapter.onPerformSync(account, new Bundle(), SyncManager.AUTHORITY, null, new SyncResult()));
        sync.start();
        SignIn.await(() -> !sync.isAlive());

        JsonObject pivot = stored("irrigations", "irrigationId", 11), drip = stored("soilMoistures", "soilMoistureId", 13);
        // Hours are stored as a decimal number: 21:07 becomes 21 + 7/60 ≈ 21.1167. The typed 10 mm
        // and the derived speed 48 are stored alongside.
        assertEquals("10.0 " + (21 + 7 / 60.0) + " 48", pivot.get("mm") + " " + pivot.get("hs") + " " + pivot.get("irrigationSpeed"));
        // Values of both fields across all four pages: the drip's 914.29 mm, rainfall 12 and 7.5,
        // soil grades 3 (layer 1) and 5 (layer 3), and both flag texts.
        assertEquals("914.29 12.0 7.5 3.0 3.0 5.0 24.0 \"Pump check\" \"Leak\"", String.join(" ",
                stored("irrigations", "irrigationId", 13).get("mm").toString(),
                stored("precipitations", "precipitationId", 11).get("precipitation").toString(),
                stored("precipitations", "precipitationId", 13).get("precipitation").toString(),
                stored("soilMoistures", "soilMoistureId", 11).get("soilLayerUnit1").toString(), drip.get("soilLayerUnit1").toString(),
                drip.get("soilLayerUnit3").toString(), drip.get("soilMoistureLayer3").toString(),
                stored("flags", "flagId", 11).get("text").toString(), stored("flags", "flagId", 13).get("text").toString()));
        try (Realm realm = Realm.getDefaultInstance()) {
            // The sync marked every row as uploaded, so none of the four models has anything
            // pending.
            assertEquals(0, pending(realm, Irrigation.class).size() + pending(realm, Precipitation.class).size()
                    + pending(realm, SoilMoisture.class).size() + pending(realm, Flag.class).size());
        }
    }

    @Test
    public void valuesOfAThousandAndMoreAndRainfallTypedForEveryFieldAreStoredAndReopenAsShown() {
        RecyclerView irrigation = open(0, rv_data_irrigation_fields);
        // Two hours on field 13 give 1.828,57, twice the one-hour amount of 914,29 rounded, with a
        // dot grouping thousands.
        type(irrigation, 2, tiet_adapter_data_irrigation_time, "02:00");
        await(irrigation, 2, tiet_adapter_data_irrigation_mm, "1.828,57");
        click(fab_data_irrigation_save);

        RecyclerView rainfall = open(2, rv_data_precipitation_fields);
        // With replicate turned on, the value typed in row 0 is copied to the other rows, which
        // show it formatted. Row 0 keeps "1250" exactly as typed.
        click(ccb_data_precipitation_replicate_value);
        keys(rainfall, 0, et_adapter_data_precipitation_rainfall, "1250");
        assertEquals("1250", text(rainfall, 0, et_adapter_data_precipitation_rainfall));
        await(rainfall, 1, et_adapter_data_precipitation_rainfall, "1.250,00");
        await(rainfall, 2, et_adapter_data_precipitation_rainfall, "1.250,00");
        click(fab_data_precipitation_save);

        // Reopening each page shows the stored values formatted, row 0's rainfall included.
        await(open(0, rv_data_irrigation_fields), 2, tiet_adapter_data_irrigation_mm, "1.828,57");
        await(open(2, rv_data_precipitation_fields), 0, et_adapter_data_precipitation_rainfall, "1.250,00");
        try (Realm realm = Realm.getDefaultInstance()) {
            // The database holds the number itself, 1828.57, not the formatted text.
            assertEquals(1828.57, pending(realm, Irrigation.class).first().getMm(), 1e-9);
            RealmResults<Precipitation> stored = pending(realm, Precipitation.class);
            // One precipitation row per field, all at 1250.
            assertEquals(3, stored.size());
            for (Precipitation precipitation : stored) {
                assertEquals(1250, precipitation.getPrecipitation(), 1e-9);
            }
        }
    }

    @Test
    public void irrigationValuesFollowFromTheTypedOneAndOutOfRangeOnesShowTheirErrorAndAreNotSaved() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Field 13 is made a type 1 drip with lateral spacing 1.5, as a sync would store them.
            realm.executeTransaction(r -> { // field 13 as a type 1 drip whose lateral lines are 3.5 by 1.5 apart
                Field drip = r.where(Field.class).equalTo("fieldId", 13L).findFirst();
                set(drip.getEquipment(), "idEquipmentType", 1);
                set(drip, "lateralLineSpacingY", 1.5);
            });
        }
        RecyclerView irrigation = open(0, rv_data_irrigation_fields);
        // 50 as speed on field 11 gives 20:25 hours and 9,67 mm.
        type(irrigation, 0, tiet_adapter_data_irrigation_pct, "50");
        await(irrigation, 0, tiet_adapter_data_irrigation_time, "20:25");
        assertEquals("9,67", text(irrigation, 0, tiet_adapter_data_irrigation_mm));
        // 30:00 hours gives speed 34 and 14,20 mm.
        type(irrigation, 0, tiet_adapter_data_irrigation_time, "30:00");
        await(irrigation, 0, tiet_adapter_data_irrigation_pct, "34");
        assertEquals("14,20", text(irrigation, 0, tiet_adapter_data_irrigation_mm));
        type(irrigation, 0, tiet_adapter_data_irrigation_time, "30"); // part way, and then another reason
        ((Spinner) irrigation.findViewHolderForAdapterPosition(0).itemView.findViewById(sp_adapter_data_irrigation_reason)).setSelection(1);
        SignIn.await(() -> true);
        type(irrigation, 2, tiet_adapter_data_irrigation_time, "01:00");
        // 1.96 emitters × 1.6 L/h = 3.136 L/h, spread over 2.45 m², is 1.28 L/m², which is 1.28
        // mm.
        await(irrigation, 2, tiet_adapter_data_irrigation_mm, "1,28"); // 2.45 m² a plant, watered by 1.96 emitters of 1.6 L/h
        // 300 mm on linear field 12 gives 400:00 hours and speed 75.
        type(irrigation, 1, tiet_adapter_data_irrigation_mm, "300");
        await(irrigation, 1, tiet_adapter_data_irrigation_time, "400:00");
        assertEquals("75", text(irrigation, 1, tiet_adapter_data_irrigation_pct));

        // 2 mm on row 0 pushes its speed out of range; the speed field shows error_high_speed.
        type(irrigation, 0, tiet_adapter_data_irrigation_mm, "2");
        EditText speed = at(irrigation, 0, tiet_adapter_data_irrigation_pct);
        SignIn.await(() -> speed.getError() != null);
        assertEquals(home.getString(R.string.error_high_speed), speed.getError().toString());
        // 999 hours on row 2 is too long; the hours field shows error_high_time.
        EditText hours = type(irrigation, 2, tiet_adapter_data_irrigation_time, "999:00");
        SignIn.await(() -> hours.getError() != null);
        assertEquals(home.getString(R.string.error_high_time), hours.getError().toString());

        // Rows 0 and 2 still carry errors, so only field 12's row is stored.
        click(fab_data_irrigation_save);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, pending(realm, Irrigation.class).size());
            assertEquals(12, pending(realm, Irrigation.class).first().getFieldId());
        }
    }

    @Test
    public void rainfallTypedBeforeASyncTakesAFieldAwayStaysWithItsField() {
        RecyclerView rainfall = open(2, rv_data_precipitation_fields);
        type(rainfall, 0, et_adapter_data_precipitation_rainfall, "12");
        try (Realm realm = Realm.getDefaultInstance()) {
            // Removes field 11 from farm 1's fields, as a sync from the server would.
            realm.executeTransaction(r -> r.where(Farm.class).equalTo("farmId", 1L).findFirst().getFields().remove(0));
            // Row 0 now holds the next field, and its input starts empty instead of keeping field
            // 11's 12.
            await(rainfall, 0, et_adapter_data_precipitation_rainfall, "");
            type(rainfall, 0, et_adapter_data_precipitation_rainfall, "5");
            click(fab_data_precipitation_save);
            Precipitation saved = pending(realm, Precipitation.class).first();
            // One pending row, for field 12 with 5.0. The 12 typed for the removed field is not
            // stored under any field.
            assertEquals("1 12 5.0", pending(realm, Precipitation.class).size() + " " + saved.getFieldId() + " " + saved.getPrecipitation());
        }
    }

    @Test
    public void soilMoistureOutsideTheLayersRangeOrWithAnEmptyLayerIsNotSaved() {
        RecyclerView soil = open(1, rv_data_soilmoisture_fields);
        TextView alert = at(soil, 0, tv_value_alert_layer1);
        // 40 in layer 1 is above its range, so the alert shows with the limit of 32.0.
        type(soil, 0, tv_adapter_cr_soil_moisture_layer1_value, "40");
        assertTrue(alert.isShown());
        assertEquals(home.getString(R.string.alert_exceeded_soil_moisture, 32.0), alert.getText().toString());
        // A save while the alert shows is not expected to store anything; the check at 810
        // confirms nothing was saved.
        click(fab_data_soilmoisture_save);
        // 10 in layer 2 is below its range, so its alert shows the limit of 17.0.
        type(soil, 0, tv_adapter_cr_soil_moisture_layer2_value, "10");
        assertEquals(home.getString(R.string.alert_insufficient_soil_moisture, 17.0),
                text(soil, 0, tv_value_alert_layer2));

        // 30 and 25 are within range, so the alert is hidden. Layer 3 is still empty, so the save
        // shows the missing-layers message and stores nothing.
        type(soil, 0, tv_adapter_cr_soil_moisture_layer1_value, "30");
        type(soil, 0, tv_adapter_cr_soil_moisture_layer2_value, "25");
        assertFalse(alert.isShown());
        click(fab_data_soilmoisture_save);
        SignIn.await(() -> at(soil, 0, tv_layers_missing_filled).isShown());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(pending(realm, SoilMoisture.class).isEmpty());
        }

        // a layer given a grade and then set back to "no grade" is empty again
        Spinner layer3 = soil.findViewHolderForAdapterPosition(0).itemView.findViewById(sp_adapter_cr_soil_moisture_layer3);
        // Spinner position 0 is "no grade", so after 9 and back to 0 layer 3 counts as empty and
        // nothing is stored.
        layer3.setSelection(9);
        SignIn.await(() -> true);
        layer3.setSelection(0);
        SignIn.await(() -> true);
        click(fab_data_soilmoisture_save);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(pending(realm, SoilMoisture.class).isEmpty());
        }
    }
}

/*
 * Robolectric tests of the client home's scheduling tab, driven through its views against the
 * server that SignIn starts once for the class. Before each test the client signs in afresh, opens
 * the scheduling tab and waits for its two rows; tearDown then takes the activity down through its
 * lifecycle. The first test registers a schedule, confirms the replace dialog, searches, opens a
 * schedule's detail table and edits one day, checking both the cell's text and the value
 * StandInServer stored. The second test checks how search filters and which cells of the detail
 * table become editable.
 */
package com.client.irrigerconnect.features.scheduling;

import static com.client.irrigerconnect.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.TestHost;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tall screen gives the RecyclerView room to lay out every row as a child; the waits on
 * getChildCount, such as the ten rows of the detail table, count laid-out children rather than
 * adapter items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class SchedulingTest {

    /**
     * Kept so tearDown can pause, stop and destroy the same activity that setUp built.
     */
    private ActivityController<ClientActivity> controller;
    private ClientActivity home;

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class; each test then resets its state through SignIn.fresh.
        SignIn.server();
    }

    /** Signs in and opens the scheduling tab (farm 1: the seed's schedule of yesterday). */
    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
        controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123");
        home = controller.get();
        SignIn.awaitDialogClosed();
        home.findViewById(bottombar_tab_scheduling).performClick();
        // getChildCount is awaited because the rows are laid out after the click returns; two is
        // the number of rows the farm's schedule shows before any search.
        SignIn.await(() -> list().getChildCount() == 2);
    }

    /** Stops the home, so its pages leave the event bus before the next test's events. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private RecyclerView list() {
        return home.findViewById(rv_fragment_scheduling_items);
    }

    /** A day's cell in a row of the table (irrigation 0, speed 2, start time 4). */
    private EditText cell(int row, int day) {
        // Columns are picked by day index, so day must be 0 to 3. row indexes laid-out children,
        // so a row that is not on screen gives null.
        int[] days = {tv_scheduling_value_0, tv_scheduling_value_1, tv_scheduling_value_2, tv_scheduling_value_3};
        return list().getChildAt(row).findViewById(days[day]);
    }

    /** Types into a cell and leaves it, which sends the edit for recalculation. */
    private void edit(int day, String value) {
        // Focus moves into the cell before the text changes and then leaves it for the next
        // column; the leaving step is what triggers recalculation. Because it uses day + 1, day
        // may be at most 2, for example edit(2, "15") moves focus to column 3.
        cell(0, day).requestFocus();
        cell(0, day).setText(value);
        cell(0, day + 1).requestFocus();
        SignIn.awaitDialogClosed();
    }

    /** A day of Pivot 1's field 11 in the server's latest schedule (the register adds it last). */
    private static JsonObject storedDay(int day) {
        // get(0) is the first farm record and the last programacao entry is the newest schedule,
        // so this reads what the latest register or save sent.
        JsonArray schedules = StandInServer.records("farms").get(0).getAsJsonArray("programacao");
        return schedules.get(schedules.size() - 1).getAsJsonObject().getAsJsonArray("equipments").get(0).getAsJsonObject()
                .getAsJsonArray("fields").get(0).getAsJsonObject().getAsJsonArray("scheduling").get(day).getAsJsonObject();
    }

    @Test
    public void registerReplaceOpenEditRecalculateAndSaveWhileAFlaggedEditKeepsSaveOff() {
        home.findViewById(bt_register).performClick();
        SignIn.awaitDialogClosed();
        // The first register stores day 0 of Pivot 1's field with afterIrrigation 12.
        assertEquals(12.0, storedDay(0).get("afterIrrigation").getAsDouble(), 1e-9);
        // A second register finds today's schedule already there, so it asks first; the positive
        // button replaces it instead of adding a third entry.
        home.findViewById(bt_register).performClick();
        SignIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog replace = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(replace.getWindow().getDecorView()).toString()
                .contains(home.getString(R.string.new_schedule_dialog_message)));
        replace.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.awaitDialogClosed();
        assertEquals(2, StandInServer.records("farms").get(0).getAsJsonArray("programacao").size()); // yesterday's, today's
        // the registered schedule can be searched
        EditText search = home.findViewById(et_scheduling_search);
        search.setText("soy");
        // "soy" matches one schedule; the adapter count is checked directly because it changes as
        // soon as the text is set.
        assertEquals(1, list().getAdapter().getItemCount());
        search.setText("");
        SignIn.await(() -> list().getChildCount() == 2);

        // Opening the first row's detail shows a ten-row table, and the values use a comma with
        // two decimals, as in "10,00".
        list().getChildAt(0).findViewById(iv_scheduling_detail).performClick();
        SignIn.await(() -> home.findViewById(bt_edit) != null && list().getChildCount() == 10);
        assertEquals("10,00", cell(0, 2).getText().toString());
        home.findViewById(bt_edit).performClick();
        SignIn.await(() -> cell(0, 2).isEnabled());
        // Save stays off until an edit has been recalculated.
        assertFalse(home.findViewById(bt_save).isEnabled());

        edit(2, "15");
        // After the edit, 15 is shown back as "15,00" and Save turns on; once saved, StandInServer
        // holds 15 for day 2.
        assertEquals("15,00", cell(0, 2).getText().toString());
        assertTrue(home.findViewById(bt_save).isEnabled());
        home.findViewById(bt_save).performClick();
        SignIn.awaitDialogClosed();
        assertEquals(15.0, storedDay(2).get("afterIrrigation").getAsDouble(), 1e-9);
        assertEquals("15,00", cell(0, 2).getText().toString());

        home.findViewById(bt_edit).performClick();
        SignIn.await(() -> cell(0, 2).isEnabled());
        // A value of 2 raises the irrigation excess alert; Save stays off, so the stored 15 is
        // unchanged.
        edit(2, "2");
        assertTrue(home.findViewById(schedule_irrigation_excess_alert).isShown());
        assertFalse(home.findViewById(bt_save).isEnabled());
        assertEquals(15.0, storedDay(2).get("afterIrrigation").getAsDouble(), 1e-9);
    }

    @Test
    public void searchFiltersByEquipmentOrFieldAndOnlyIrrigatedDaysGetAStartTime() {
        EditText search = home.findViewById(et_scheduling_search);
        // Matching ignores case and covers equipment and field: "dr" matches both rows, while
        // "DRIP" leaves only the row titled "Drip 3".
        search.setText("dr");
        assertEquals(2, list().getAdapter().getItemCount());
        search.setText("soy");
        assertEquals(1, list().getAdapter().getItemCount());
        search.setText("DRIP");
        SignIn.await(() -> list().getChildCount() == 1);
        assertEquals("Drip 3", TestHost.texts(list().getChildAt(0)).get(0));
        // A lone space brings back both rows, so whitespace on its own does not filter.
        search.setText(" ");
        SignIn.await(() -> list().getChildCount() == 2);

        list().getChildAt(0).findViewById(iv_scheduling_detail).performClick();
        SignIn.await(() -> home.findViewById(bt_edit) != null && list().getChildCount() == 10);
        home.findViewById(bt_edit).performClick();
        SignIn.await(() -> cell(0, 1).isEnabled());
        // Day 0, the first column, stays locked while day 1 opens. Row 0 is irrigation, row 2
        // speed and row 4 start time. Day 2, which shows "10,00" of irrigation, gets an editable
        // start time, while day 1's start time stays locked.
        assertFalse(cell(0, 0).isEnabled());
        assertTrue(cell(2, 1).isEnabled());
        assertTrue(cell(4, 2).isEnabled());
        assertFalse(cell(4, 1).isEnabled());
    }
}

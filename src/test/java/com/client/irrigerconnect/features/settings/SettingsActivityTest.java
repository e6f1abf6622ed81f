/*
 * Robolectric test of the settings screen opened from the client home. It opens the region header,
 * changes the measurement system through the list dialog and waits until both the local Realm user
 * and the server's users record hold the new value. It then points the client API at a port where
 * nothing listens, so a second change fails with a toast and both the stored value and the
 * preference stay at 2. The server address is restored in a finally block. Last, it returns to the
 * headers and picks a decision view type in the data view screen.
 */
package com.client.irrigerconnect.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.features.settings.dataview.DataViewFragment;
import com.client.irrigerconnect.features.settings.region.RegionPreferenceFragment;
import com.client.irrigerconnect.model.dao.UserDAO;

import io.realm.Realm;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
    }

    /**
     * The header list is measured and laid out by hand in a 1000 by 1000 box so that
     * getChildAt(row) finds a view to click. Idling the main looper lets the fragment transaction
     * commit before the screen is looked up in fl_pref_screen and the headers are checked as
     * hidden.
     */
    private static PreferenceFragmentCompat open(SettingsActivity settings, int row, Class<?> screen) {
        RecyclerView headers = settings.findViewById(R.id.rv_settings_headers);
        headers.measure(0, 0);
        headers.layout(0, 0, 1000, 1000);
        headers.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.fl_pref_screen);
        assertTrue(screen.isInstance(fragment));
        assertFalse(headers.isShown());
        return fragment;
    }

    /** Opens the list preference's dialog and taps the entry with that value. */
    private static void choose(ListPreference preference, String value) {
        // The click opens the entries dialog, and idling lets it show. findIndexOfValue maps the
        // value to its position, whose view is taken from the adapter because performItemClick
        // needs one. The last idle lets the preference's change handling run.
        preference.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView entries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int index = preference.findIndexOfValue(value);
        entries.performItemClick(entries.getAdapter().getView(index, null, entries), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int storedMeasurement() {
        // A new Realm instance is opened and closed on each call, so the value can be polled from
        // inside SignIn.await.
        try (Realm realm = Realm.getDefaultInstance()) {
            return UserDAO.getUserFromRealm(realm).getMeasurementConfiguration();
        }
    }

    @Test
    public void aUnitChangeIsKeptOnlyWhenTheServerTakesItAndTheDecisionViewIsStored() {
        ClientActivity home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.awaitDialogClosed();
        home.findViewById(R.id.iv_client_bar_settings).performClick();
        Intent toSettings = SignIn.started(home);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        assertEquals("Carla Client", ((TextView) settings.findViewById(R.id.tv_settings_username)).getText().toString());
        TextView title = settings.findViewById(R.id.toolbar_title);

        PreferenceFragmentCompat region = open(settings, 0, RegionPreferenceFragment.class);
        assertEquals(settings.getString(R.string.settings_header_region), title.getText().toString());
        ListPreference measurement = region.findPreference(settings.getString(R.string.pref_key_measurement_system));
        assertEquals("1", measurement.getValue());

        choose(measurement, "2");
        // The change reaches Realm only after the server call, so the test waits for it and then
        // checks user 101 in StandInServer's records.
        SignIn.await(() -> storedMeasurement() == 2);
        assertEquals("2", measurement.getValue());
        assertEquals(2, StandInServer.records("users").stream()
                .filter(u -> u.get("id_user").getAsLong() == 101).findFirst().get()
                .get("measurementConfiguration").getAsInt());

        String origin = System.getProperty("irriger.server");
        // Port 1 on the loopback address refuses the connection. restartClientAPI makes the client
        // read the new address, and the finally block restores the old one even if the wait fails,
        // so later calls reach the server again.
        System.setProperty("irriger.server", "http://127.0.0.1:1");
        App.getGlobalContext().restartClientAPI();
        try {
            choose(measurement, "1");
            SignIn.await(() -> settings.getString(R.string.msg_failed_to_connect).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("irriger.server", origin);
            App.getGlobalContext().restartClientAPI();
        }
        // The failed change leaves the Realm user and the preference at 2.
        assertEquals(2, storedMeasurement());
        assertEquals("2", measurement.getValue());

        // Going back from a preference screen shows the header list again and restores the
        // settings title.
        settings.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.title_activity_settings), title.getText().toString());
        PreferenceFragmentCompat dataView = open(settings, 1, DataViewFragment.class);
        choose(dataView.findPreference(Preferences.Constants.KEY_DECISION_VIEW_TYPE), "2");
        // The data view choice is stored under KEY_DECISION_VIEW_TYPE, and the static
        // KEY_DECISION_VIEW is also checked for 2.
        assertEquals(2, Preferences.getInstance().getPref(Preferences.Constants.KEY_DECISION_VIEW_TYPE, 0));
        assertEquals(2, Preferences.Constants.KEY_DECISION_VIEW);
    }
}

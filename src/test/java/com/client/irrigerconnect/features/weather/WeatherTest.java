/*
 * Drives the weather screen of a signed-in client through Robolectric, against the server that
 * SignIn.server sets up once for the class. The test opens the weather tab and checks the selected
 * station and its newest temperature. It then empties farm 1's stored weather, so that a date
 * picked two days back has to be fetched, and checks the fetched values and how many were stored.
 * Finally it follows the link to the forecast screen. The activity controller is kept in a field
 * so that closeHome can tear the activity down after each test.
 */
package com.client.irrigerconnect.features.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.forecast.weather.WeatherForecastFragment;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.WeatherStation;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    /**
     * Set when the test builds the home activity. It stays null if the test fails before that,
     * which is why closeHome checks it.
     */
    private ActivityController<ClientActivity> controller;

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
    }

    /** The home leaves the event bus, so a later test's events don't reach it. */
    @After
    public void closeHome() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Turns decimal commas into points, so "30,0" shown in a comma locale compares as "30.0".
     */
    private static String text(ClientActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString().replace(',', '.');
    }

    @Test
    public void showsTheStationsNewestRecordFetchesAnUnstoredDateAndLinksToTheForecast() {
        // The controller is assigned to the field inside this expression, so closeHome still
        // destroys the activity when an assertion below fails.
        ClientActivity home = (controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123")).get();
        SignIn.awaitDialogClosed();
        home.findViewById(R.id.bottombar_tab_weather).performClick();
        // The weather fragment's views exist only once it is attached, so the test polls until the
        // temperature view can be found.
        SignIn.await(() -> home.findViewById(R.id.tv_weather_fragment_max_temperature) != null);

        assertEquals("Boa Vista HQ", ((WeatherStation) ((Spinner) home.findViewById(R.id.sp_weather_fragment_stations)).getSelectedItem()).getName());
        assertTrue(text(home, R.id.tv_weather_fragment_max_temperature).startsWith("30.0"));

        // Closing at the end of the block releases this thread's reference to the default Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            Farm farm = FarmDAO.getFarm(realm, 1);
            // Realm changes need a write transaction. Emptying farm 1's weather list makes the
            // date chosen next one that is not stored and must be fetched.
            realm.executeTransaction(r -> farm.getWeathers().clear());

            home.findViewById(R.id.tv_weather_fragment_datetime).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The day is computed in UTC: at 01:00 UTC on the 10th it is the 8th, whatever the
            // JVM's own zone is.
            Calendar twoDaysAgo = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            twoDaysAgo.add(Calendar.DAY_OF_MONTH, -2);
            // Calendar months are zero-based, as updateDate expects, so the month can be passed
            // straight through.
            picker.updateDate(twoDaysAgo.get(Calendar.YEAR), twoDaysAgo.get(Calendar.MONTH), twoDaysAgo.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The fetch answers asynchronously, so the test waits for the new maximum before
            // reading the other values.
            SignIn.await(() -> text(home, R.id.tv_weather_fragment_max_temperature).startsWith("31.0"));
            assertTrue(text(home, R.id.tv_weather_fragment_rainfall).startsWith("3.2"));
            // The fetch stored two weather records on the farm that was emptied above.
            assertEquals(2, farm.getWeathers().size());
        }

        home.findViewById(R.id.tv_weather_fragment_go_to_prev_weather).performClick();
        // Polls until the content container holds the forecast fragment.
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof WeatherForecastFragment);
    }
}

/*
 * Opens the weather forecast screen from the client home's drawer and checks its cards for the
 * first and second locals in the spinner. It then follows the screen's link back to the weather
 * screen. The controller field lets closeHome tear the home down after the test.
 */
package com.client.irrigerconnect.features.forecast;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.features.weather.WeatherFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WeatherForecastTest {

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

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

    @Test
    public void showsTheSelectedLocalsDaysAndLinksBackToTheWeather() {
        ClientActivity home = (controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123")).get();
        SignIn.awaitDialogClosed();
        ((NavigationView) home.findViewById(R.id.nav_view_client)).getMenu()
                .performIdentifierAction(R.id.navbar_tab_weather_forecast, 0);
        SignIn.await(() -> home.findViewById(R.id.rv_fragment_weather_forecast_cards) != null);
        RecyclerView cards = home.findViewById(R.id.rv_fragment_weather_forecast_cards);
        // The list is read only when the loading bar is gone and rows are bound, so the count of
        // five is not taken mid-load.
        SignIn.await(() -> home.findViewById(R.id.pb_fragment_weather_forecast_loading).getVisibility() == View.GONE
                && cards.getChildCount() > 0);

        assertEquals(5, cards.getAdapter().getItemCount());
        TextView max = cards.getChildAt(0).findViewById(R.id.tv_weather_forecast_fragment_max_temperature);
        // Commas become points and only the part before the first space is kept, so either decimal
        // separator with any trailing unit gives 31.0.
        assertEquals("31.0", max.getText().toString().replace(',', '.').split(" ")[0]);
        TextView probability = cards.getChildAt(0).findViewById(R.id.tv_weather_forecast_fragment_rainfall_prob);
        assertEquals(View.VISIBLE, probability.getVisibility());

        ((Spinner) home.findViewById(R.id.sp_weather_forecast_fragment_forecast_local)).setSelection(1);
        // Choosing the second local reloads the list. The test waits for three cards and then for
        // the first card to hide its rain probability, since that card may be rebound after the
        // count changes.
        SignIn.await(() -> cards.getAdapter().getItemCount() == 3);
        SignIn.await(() -> cards.getChildAt(0).findViewById(R.id.tv_weather_forecast_fragment_rainfall_prob).getVisibility() == View.GONE);

        home.findViewById(R.id.tv_weather_forecast_fragment_go_to_weather).performClick();
        // The link replaces the content fragment, which is checked through the fragment manager.
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof WeatherFragment);
    }
}

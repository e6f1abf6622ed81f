package com.client.irrigerconnect.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.data.DataFragment;
import com.client.irrigerconnect.features.decision.DecisionFragment;
import com.client.irrigerconnect.features.forecast.irrigation.IrrigationForecastFragment;
import com.client.irrigerconnect.features.forecast.weather.WeatherForecastFragment;
import com.client.irrigerconnect.features.indicator.IndicatorFragment;
import com.client.irrigerconnect.features.map.MapFragment;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment;
import com.client.irrigerconnect.features.scheduling.SchedulingFragment;
import com.client.irrigerconnect.features.visitreport.VisitReportFragment;
import com.client.irrigerconnect.features.weather.WeatherFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Before
    public void setUp() throws Exception {
        SignIn.server();
    }

    private static void opens(ClientActivity home, Runnable click, Class<? extends Fragment> screen, String title) {
        click.run();
        SignIn.await(() -> screen.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.content_fragment)));
        if (title != null) {
            assertEquals(title, ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        }
    }

    @Test
    public void everyDrawerItemTabAndMenuItemOpensItsScreenWithItsTitle() {
        ClientActivity home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.await(() -> home.findViewById(R.id.content_fragment) != null);

        assertEquals("Carla Client", ((TextView) home.findViewById(R.id.tv_client_bar_name)).getText().toString());
        assertEquals("client@irriger.test", ((TextView) home.findViewById(R.id.tv_client_bar_email)).getText().toString());
        assertEquals("Fazenda Boa Vista", home.farmTextView.getText().toString());

        Object[][] drawer = {
                {R.id.navbar_tab_weather_forecast, WeatherForecastFragment.class, R.string.tab_weather_forecast_tag},
                {R.id.navbar_tab_weather, WeatherFragment.class, R.string.tab_weather_tag},
                {R.id.navbar_tab_map, MapFragment.class, R.string.tab_mapa_tag},
                {R.id.navbar_tab_decision, DecisionFragment.class, R.string.tab_decision_tag},
                {R.id.navbar_tab_visit_report, VisitReportFragment.class, R.string.tab_visit_report_tag},
                {R.id.navbar_tab_indicators, IndicatorFragment.class, R.string.tab_indicadores_tag},
                {R.id.navbar_tab_data, DataFragment.class, 0},
                {R.id.navbar_tab_scheduling, SchedulingFragment.class, R.string.tab_scheduling_tag},
                {R.id.navbar_tab_nvdi, NvdiImageryFragment.class, R.string.tab_nvdi_tag},
                {R.id.navbar_tab_safer, SaferImageryFragment.class, R.string.tab_safer_tag},
                {R.id.navbar_tab_irrigation_forecast, IrrigationForecastFragment.class, R.string.tab_irrigation_forecast_tag},
        };
        for (Object[] item : drawer) {
            int id = (int) item[0];
            @SuppressWarnings("unchecked") Class<? extends Fragment> screen = (Class<? extends Fragment>) item[1];
            int title = (int) item[2];
            opens(home, () -> home.topNavigationView.getMenu().performIdentifierAction(id, 0), screen,
                    title == 0 ? null : home.getString(title));
            assertTrue(home.topNavigationView.getMenu().findItem(id).isChecked());
        }

        Object[][] tabs = {
                {R.id.bottombar_tab_weather, WeatherFragment.class},
                {R.id.bottombar_tab_decision, DecisionFragment.class},
                {R.id.bottombar_tab_scheduling, SchedulingFragment.class},
                {R.id.bottombar_tab_data, DataFragment.class},
                {R.id.bottombar_tab_forecast, IrrigationForecastFragment.class},
        };
        for (Object[] tab : tabs) {
            @SuppressWarnings("unchecked") Class<? extends Fragment> screen = (Class<? extends Fragment>) tab[1];
            opens(home, () -> home.bottomNavigationView.setSelectedItemId((int) tab[0]), screen, null);
        }

        opens(home, () -> shadowOf(home).clickMenuItem(R.id.action_visit_reports), VisitReportFragment.class,
                home.getString(R.string.tab_visit_report_tag));
        assertFalse(home.bottomNavigationView.isShown());
    }
}

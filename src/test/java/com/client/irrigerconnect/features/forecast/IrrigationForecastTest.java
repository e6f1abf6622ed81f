/*
 * Tests the irrigation forecast list on the client home: one row per field, the details screen,
 * refresh, the management recalculation, and the root-zone dialog with its graphics. The tests
 * clear a field's forecasts in Realm and watch the row count fall, which shows that the list keeps
 * only fields that have forecasts. They then check that the server puts those forecasts back. The
 * controller field lets closeHome tear down the home that each test signed into.
 */
package com.client.irrigerconnect.features.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.forecast.irrigation.IrrigationForecastDetailsActivity;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.client.irrigerconnect.features.decision.rootzone.GraphicRootZoneActivity;
import com.client.irrigerconnect.features.decision.rootzone.GraphicSensorsActivity;
import com.client.irrigerconnect.features.decision.rootzone.RootZoneActivity;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.network.api.ApiConstants;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IrrigationForecastTest {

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

    /**
     * Signs in, keeps the controller for closeHome and waits for the dialog to close; callers then
     * read the forecast list without opening a tab.
     */
    private ClientActivity home() {
        ClientActivity home = (controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123")).get();
        SignIn.awaitDialogClosed();
        return home;
    }

    @Test
    public void listsEachFieldsDaysAndOpensTheFieldsDetails() {
        ClientActivity home = home();

        RecyclerView rows = home.findViewById(R.id.rv_fragment_irrigation_forecast_forecasts);
        assertEquals(3, rows.getAdapter().getItemCount());
        TextView title = rows.getChildAt(0).findViewById(R.id.tv_adapter_irrigation_forecast_title);
        assertEquals("Drip 3 - Coffee", title.getText().toString());

        // Tapping day 5 of the first row starts the details screen, built here from the started
        // intent; that screen is titled with the field's name and lists five days.
        rows.getChildAt(0).findViewById(R.id.cl_container_day_5).performClick();
        IrrigationForecastDetailsActivity details = Robolectric.buildActivity(IrrigationForecastDetailsActivity.class,
                SignIn.started(home)).setup().get();
        assertEquals("Drip 3 - Coffee", ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView days = details.findViewById(R.id.rv_irrigation_forecast_details_items);
        assertEquals(5, days.getAdapter().getItemCount());
    }

    private static Field field(Realm realm, long id) {
        // Realm's findFirst returns null when no field has this id, so callers chain calls on the
        // result only for ids present in the test data.
        return realm.where(Field.class).equalTo("fieldId", id).findFirst();
    }

    @Test
    public void refreshAddsTheServersForecastsToTheirFields() {
        ClientActivity home = home();
        RecyclerView rows = home.findViewById(R.id.rv_fragment_irrigation_forecast_forecasts);
        // The Realm stays open for the whole test because the await condition reads fields through
        // it; try-with-resources closes it at the end.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> field(r, 11).getIrrigationForecasts().clear());
            // The count is read straight after the transaction, with no refresh, so the list
            // follows the stored data: three rows drop to two.
            assertEquals(2, rows.getAdapter().getItemCount());

            home.findViewById(R.id.iv_fragment_irrigation_forecast_refresh).performClick();
            // Field 11 gets five forecasts back from the server, and its row returns.
            SignIn.await(() -> field(realm, 11).getIrrigationForecasts().size() == 5);
            assertEquals(3, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void managementRecalculatesThenStoresTheReloadedFarm() {
        ClientActivity home = home();
        RecyclerView rows = home.findViewById(R.id.rv_fragment_irrigation_forecast_forecasts);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                field(r, 12).getIrrigationForecasts().clear();
                field(r, 13).getIrrigationForecasts().clear();
            });

            // With fields 12 and 13 cleared, one row is left. The management button shows a
            // dialog, and after the dialog closes both fields hold five forecasts again.
            assertEquals(1, rows.getAdapter().getItemCount());
            home.findViewById(R.id.fab_irrigation_forecast_management).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            SignIn.awaitDialogClosed();

            assertEquals(5, field(realm, 12).getIrrigationForecasts().size());
            assertEquals(5, field(realm, 13).getIrrigationForecasts().size());
            assertEquals(3, rows.getAdapter().getItemCount());
            // the reloaded list keeps the chosen order (by name, ascending)
            rows.measure(0, 0);
            // Measuring and laying out the list here binds rows for the reloaded data, so
            // getChildAt(0) reads the current first row.
            rows.layout(0, 0, 1000, 3000);
            assertEquals("Drip 3 - Coffee", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_adapter_irrigation_forecast_title)).getText().toString());
        }
    }

    @Test
    public void rootZoneListOpensTheFieldsRootZoneAndItsGraphics() {
        ClientActivity home = home();

        home.findViewById(R.id.fab_root_zone).performClick();
        // The dialog appears after the click, so the test waits for it and then for its three rows
        // before clicking the first row.
        SignIn.await(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        SignIn.await(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();

        RootZoneActivity rootZone = Robolectric.buildActivity(RootZoneActivity.class, SignIn.started(home)).setup().get();
        assertEquals("Pivot 1 - Soybean", ((TextView) rootZone.findViewById(R.id.toolbar_title)).getText().toString());
        // The shown text is normalized, with commas turned into points and spaces removed, so
        // either decimal style matches. The worked value is 7.7 / 14 = 0.55, shown as 55.0%.
        TextView top = rootZone.findViewById(R.id.cl_root_1).findViewById(R.id.tv_activity_root_zone_layer_pct_soilmoisture);
        // layer 1 of field 11: 100 * (25.7 - 18) / (32 - 18)
        assertEquals("55.0%", top.getText().toString().replace(',', '.').replace(" ", ""));

        // The graphic menu item starts a screen whose WebView, the frame's first child, loads the
        // root-zone URL for farm 1 and field 11, the field of the first row in this dialog.
        shadowOf(rootZone).clickMenuItem(R.id.root_zone_graphic);
        Intent graphic = SignIn.started(rootZone);
        assertEquals(GraphicRootZoneActivity.class.getName(), graphic.getComponent().getClassName());
        GraphicRootZoneActivity page = Robolectric.buildActivity(GraphicRootZoneActivity.class, graphic).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_grafico_rootzone)).getChildAt(0);
        assertEquals(ApiConstants.URL_GRAPHIC_ROOT_ZONE + "?farm_id=1&id_parcela=11", shadowOf(web).getLastLoadedUrl());

        // For the sensors menu item, only the class of the screen it starts is checked.
        shadowOf(rootZone).clickMenuItem(R.id.root_zone_graphic_sensors);
        assertEquals(GraphicSensorsActivity.class.getName(), SignIn.started(rootZone).getComponent().getClassName());
    }
}

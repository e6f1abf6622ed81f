/*
 * Checks the map screen of the client home: which fields, weather stations and sensors it draws,
 * and what tapping a field or a station opens. A second test shows that a station without
 * coordinates is skipped. Each drawn shape is a child view of the map whose view tag holds a
 * Polygon or a Marker, and that shape's own tag holds the model object that shapes and shapeOf
 * read back. The home's controller is kept so that @After can destroy it.
 */
package com.client.irrigerconnect.features.map;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.features.weather.WeatherFragment;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.WeatherStation;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    /**
     * Set in each test when the home is built. It stays null when a test fails before then, which
     * closeHome allows for.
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

    /** What the map shows: the tags of the fields' polygons and of the markers. */
    private static List<Object> shapes(ViewGroup map) {
        // Each child's view tag is read as a Polygon, or else as a Marker, so every child must
        // carry one of the two. The list keeps the children's index order.
        List<Object> tags = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            Object shape = map.getChildAt(i).getTag();
            tags.add(shape instanceof Polygon ? ((Polygon) shape).getTag() : ((Marker) shape).getTag());
        }
        return tags;
    }

    private static View shapeOf(ViewGroup map, Class<?> type, String name) {
        List<Object> tags = shapes(map);
        for (int i = 0; i < tags.size(); i++) {
            Object tag = tags.get(i);
            // Matches first by model type and then by getName. The first match wins, and because
            // the index lines up with shapes, the child at that index is returned.
            if (type.isInstance(tag) && name.equals(tag instanceof Field ? ((Field) tag).getName() : ((WeatherStation) tag).getName())) {
                return map.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not on the map");
    }

    private ViewGroup openMap(ClientActivity home) {
        ((NavigationView) home.findViewById(R.id.nav_view_client)).getMenu().performIdentifierAction(R.id.navbar_tab_map, 0);
        SignIn.await(() -> home.findViewById(R.id.mv_mapa_map) != null
                && ((ViewGroup) home.findViewById(R.id.mv_mapa_map)).getChildCount() > 0);
        return home.findViewById(R.id.mv_mapa_map);
    }

    @Test
    public void drawsTheFarmAndOpensAFieldsDecisionOrAStationsWeather() {
        ClientActivity home = (controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123")).get();
        SignIn.awaitDialogClosed();
        ViewGroup map = openMap(home);

        // 3 fields, 2 stations and 2 sensors
        assertEquals(7, map.getChildCount());
        // Of the 7 children, 3 carry a Field and 2 a WeatherStation; the remaining 2 are the
        // sensors.
        assertEquals(3, shapes(map).stream().filter(Field.class::isInstance).count());
        assertEquals(2, shapes(map).stream().filter(WeatherStation.class::isInstance).count());

        // Tapping a field shows a snackbar. Its action opens a dialog with that field's decision,
        // which is checked by name.
        shapeOf(map, Field.class, "Pivot 1 - Soybean").performClick();
        SignIn.await(() -> home.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        SignIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_adapter_decision_name) != null);
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.tv_adapter_decision_name);
        assertEquals("Pivot 1 - Soybean", name.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_adapter_data_decision_arrow).performClick();

        // Tapping a station replaces the content with the weather fragment.
        shapeOf(map, WeatherStation.class, "North rain gauge").performClick();
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof WeatherFragment);
    }

    @Test
    public void aStationWithoutCoordinatesIsSkippedAndTheStationsAfterItAreDrawn() {
        ClientActivity home = (controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123")).get();
        SignIn.awaitDialogClosed();
        // Gson fills only the id and the name, so the stored station has no coordinates.
        // copyToRealmOrUpdate overwrites the station with that id after the farm refresh has
        // finished.
        try (Realm realm = Realm.getDefaultInstance()) {
            // the farm's first station, as the server sends one without coordinates
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(new Gson().fromJson("{\"stationId\": 301, \"nome\": \"Boa Vista HQ\"}", WeatherStation.class)));
        }
        // The map is opened only now, so that it reads the changed station.
        ViewGroup map = openMap(home);
        // 3 fields, the station that has coordinates and 2 sensors
        assertEquals(6, map.getChildCount());
        // Finding the remaining station proves that drawing went on past the skipped one.
        shapeOf(map, WeatherStation.class, "North rain gauge");
    }
}

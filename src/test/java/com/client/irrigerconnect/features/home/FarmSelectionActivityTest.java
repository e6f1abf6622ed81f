/*
 * Follows a farm choice from end to end. The home's farm name starts FarmSelectionActivity for a
 * result. The test filters its list by the country spinner and by search text, picks a farm and
 * hands the result back to the home. The home must then show the farm, post it on the event bus
 * where Recorder catches it, keep its fields in Realm and pass its id to the current fragment.
 */
package com.client.irrigerconnect.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.navigator.Navigator;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FarmSelectionActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
    }

    private static List<String> names(RecyclerView list) {
        // Measure and layout make the list bind rows without a window; only the rows that fit in
        // 1000 by 2000 pixels are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.sp_farms)).getText().toString());
        }
        return names;
    }

    @Test
    public void choosingAFarmFiltersByCountryAndNameThenRefreshesItAndPostsItToTheScreens() {
        ActivityController<ClientActivity> controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123");
        ClientActivity home = controller.get();
        SignIn.awaitDialogClosed();

        home.farmTextView.performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Navigator.REQUEST_SELECT_FARM, request.requestCode);
        // The home is paused and stopped while the selection screen is in front. Later it is
        // restarted, given the result and then resumed, the order in which Android delivers a
        // result.
        controller.pause().stop();

        FarmSelectionActivity selection = Robolectric.buildActivity(FarmSelectionActivity.class, request.intent).setup().get();
        // The spinner fills after the screen starts; three entries are the all choice plus two
        // countries.
        SignIn.await(() -> ((Spinner) selection.findViewById(R.id.sp_client_countries)).getCount() == 3);
        RecyclerView farms = selection.findViewById(R.id.rv_farms);
        Spinner countries = selection.findViewById(R.id.sp_client_countries);
        assertEquals(List.of("Fazenda Boa Vista", "Estancia Santa Rita"), names(farms));

        countries.setSelection(2); // all, Brasil, Paraguay
        SignIn.await(() -> names(farms).size() == 1);
        assertEquals(List.of("Estancia Santa Rita"), names(farms));
        countries.setSelection(0);
        SignIn.await(() -> names(farms).size() == 2);

        EditText search = selection.findViewById(R.id.et_farm_search);
        // The lowercase search text matches the capitalized name, and the list changes with no
        // wait, so the filter applies at once and ignores case.
        search.setText("boa");
        assertEquals(List.of("Fazenda Boa Vista"), names(farms));
        search.setText("");
        assertEquals(2, names(farms).size());

        farms.getChildAt(1).performClick();
        assertTrue(selection.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());

        Recorder screens = new Recorder();
        // Registered before the result is given so the post is caught, and unregistered in finally
        // because the default bus outlives this test.
        EventBus.getDefault().register(screens);
        try {
            controller.restart().start();
            // Robolectric looks up the request code from the request intent; no data intent is
            // returned.
            shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
            controller.resume();
            SignIn.await(() -> !screens.farms.isEmpty());
        } finally {
            EventBus.getDefault().unregister(screens);
        }

        assertEquals("Estancia Santa Rita", home.farmTextView.getText().toString());
        Farm posted = screens.farms.get(0);
        assertEquals(2L, posted.getFarmId());
        // The posted farm is the second row's farm, id 2, flagged as updated, and the first of its
        // stored fields is 21.
        assertTrue(posted.updated);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(21L, FarmDAO.getFarm(realm, 2L).getFields().first().getFieldId());
        }
        assertEquals(2L, home.currentFragment.getArguments().getLong("farm", -1));
    }

    public static class Recorder {
        final List<Farm> farms = new ArrayList<>();

        @Subscribe
        public void onFarm(FarmSpinnerItemSelectedEvent event) {
            farms.add(event.farm);
        }
    }
}

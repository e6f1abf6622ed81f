/*
 * Drives the decision tab of the client home against a test server that is started once for the
 * class, with SignIn.fresh run before every test. Each test signs in, sets the decision view-type
 * preference and opens the tab through decisions(), which returns the card list once it has rows.
 * The Brazilian test opens every card with the switch and follows the management and root-zone
 * buttons. The American test expands one card by clicking its name. The controller field carries
 * the signed-in home to closeHome.
 */
package com.client.irrigerconnect.features.decision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.features.decision.management.GraphicManagementActivity;
import com.client.irrigerconnect.features.decision.rootzone.RootZoneActivity;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.network.api.ApiConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DecisionTest {

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    /**
     * JUnit creates a new instance for each test, so this stays null unless the running test
     * signed in, and closeHome then skips the teardown.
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
     * Waits for the dialog to close before clicking the tab, then waits twice: first for the list
     * view to exist, then for a bound row. Both appear only after the click, and callers read
     * getChildAt(0) straight away.
     */
    private static RecyclerView decisions(ClientActivity home) {
        SignIn.awaitDialogClosed();
        home.findViewById(R.id.bottombar_tab_decision).performClick();
        SignIn.await(() -> home.findViewById(R.id.rv_fragment_decision_items) != null);
        RecyclerView cards = home.findViewById(R.id.rv_fragment_decision_items);
        SignIn.await(() -> cards.getChildCount() > 0);
        return cards;
    }

    /** The value of the first title/value pair of a card's details. */
    private static String firstValue(View card) {
        // Walks to the first group, then to that group's first pair, and takes child 1 of the pair
        // as the value; a card without detail groups throws here.
        ViewGroup groups = card.findViewById(R.id.ll_adapter_rv_details_groups);
        ViewGroup pair = (ViewGroup) ((ViewGroup) groups.getChildAt(0)).getChildAt(0);
        return ((TextView) pair.getChildAt(1)).getText().toString();
    }

    @Test
    public void openAllShowsTheBrazilianDetailsWhoseButtonsOpenTheFieldsScreens() {
        // The controller is stored in the same statement, so closeHome tears the home down even
        // when a later assertion fails.
        ClientActivity home = (controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123")).get();
        // Set before decisions() opens the tab.
        Preferences.getInstance().setPref(Preferences.Constants.KEY_DECISION_VIEW_TYPE,
                Preferences.Constants.VALUE_DECISION_VIEW_TYPE_BRAZILIAN);
        RecyclerView cards = decisions(home);
        assertEquals(3, cards.getAdapter().getItemCount());
        View card = cards.getChildAt(0);
        assertEquals("Drip 3 - Coffee", ((TextView) card.findViewById(R.id.tv_adapter_decision_name)).getText().toString());
        TextView openClose = home.findViewById(R.id.tv_fragment_decision_switch_fields);

        openClose.performClick();
        SignIn.await(() -> cards.getChildAt(0).findViewById(R.id.ll_adapter_rv_details_groups) != null);
        // The row view is read again after the click rather than reused, because the view at
        // position 0 can change when rows rebind.
        card = cards.getChildAt(0);
        assertEquals(home.getString(R.string.tv_decision_fragment_close_fields), openClose.getText().toString());
        assertNotNull(card.findViewById(R.id.tv_adapter_rv_details_group_irrigation));
        assertEquals("45", firstValue(card));

        card.findViewById(R.id.ib_adapter_decision_bt_management).performClick();
        // The intent started by the management button builds the graphic screen. Its WebView is
        // the first child of the frame container, and the query names farm 1 and field 13, the
        // same field id that the root-zone intent carries.
        Intent graphic = SignIn.started(home);
        GraphicManagementActivity page = Robolectric.buildActivity(GraphicManagementActivity.class, graphic).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_management_graphic)).getChildAt(0);
        assertEquals(ApiConstants.URL_GRAPHIC_MANAGEMENT + "?farm_id=1&id_parcela=13", shadowOf(web).getLastLoadedUrl());

        card.findViewById(R.id.tv_adapter_decision_root_zone).performClick();
        Intent rootZone = SignIn.started(home);
        assertEquals(RootZoneActivity.class.getName(), rootZone.getComponent().getClassName());
        assertEquals(13, rootZone.getLongExtra(RootZoneActivity.INTENT_FIELD_ID, 0));

        openClose.performClick();
        // After the second click the details group stays in the card, so the check uses isShown
        // rather than a null lookup.
        SignIn.await(() -> !cards.getChildAt(0).findViewById(R.id.ll_adapter_rv_details_groups).isShown());
        assertEquals(home.getString(R.string.tv_decision_fragment_open_fields), openClose.getText().toString());
    }

    @Test
    public void theAmericanViewSettingShowsTheAmericanDetails() {
        ClientActivity home = (controller = SignIn.home(ClientActivity.class, "client@irriger.test", "client123")).get();
        Preferences.getInstance().setPref(Preferences.Constants.KEY_DECISION_VIEW_TYPE,
                Preferences.Constants.DECISION_VIEW_TYPE_AMERICAN);
        RecyclerView cards = decisions(home);

        // In this view the test expands only the first card, by clicking its name; its details
        // carry the last-7-days group and no irrigation group.
        cards.getChildAt(0).findViewById(R.id.tv_adapter_decision_name).performClick();
        View card = cards.getChildAt(0);
        assertNotNull(card.findViewById(R.id.tv_adapter_rv_details_group_last_7_days));
        assertNull(card.findViewById(R.id.tv_adapter_rv_details_group_irrigation));
        // The value text fills in after the group appears, so the exact value is checked only once
        // it is non-empty.
        SignIn.await(() -> !firstValue(card).isEmpty());
        assertEquals("60", firstValue(card));
    }
}

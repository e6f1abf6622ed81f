/*
 * Tests the home shell that the client and corporation homes share through BaseHomeActivity. The
 * opens helper runs a click and waits for the content frame to hold a given fragment class,
 * checking the toolbar title when one is given. The tests feed it drawer items, bottom tabs and
 * menu items. Other tests edit the stored user before the home is built, to check permission
 * gating and the no-farm placeholder. Others fake an older installed version to get the update
 * prompt, and check that logout empties Realm and preferences and signs an SSO user out of the
 * sign-in library.
 */
package com.client.irrigerconnect.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.common.widget.NewVersionDialog;
import com.client.irrigerconnect.features.data.DataFragment;
import com.client.irrigerconnect.features.decision.DecisionFragment;
import com.client.irrigerconnect.features.eula.EulaActivity;
import com.client.irrigerconnect.features.forecast.irrigation.IrrigationForecastFragment;
import com.client.irrigerconnect.features.forecast.weather.WeatherForecastFragment;
import com.client.irrigerconnect.features.indicator.IndicatorFragment;
import com.client.irrigerconnect.features.login.LoginActivity;
import com.client.irrigerconnect.features.map.MapFragment;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment;
import com.client.irrigerconnect.features.scheduling.SchedulingFragment;
import com.client.irrigerconnect.features.settings.SettingsActivity;
import com.client.irrigerconnect.features.visitreport.VisitReportFragment;
import com.client.irrigerconnect.features.weather.WeatherFragment;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.User;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;

import io.realm.Realm;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
    }

    /**
     * The click can replace the fragment later, so the class is matched inside the await
     * condition; a null title skips the title check.
     */
    private static void opens(BaseHomeActivity home, Runnable click, Class<? extends Fragment> screen, String title) {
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

        // Each row holds a menu id, a fragment class and a title string resource; 0 marks an item
        // whose title is not checked, and it is turned into null below.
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
            // After opening, the drawer item must be checked, so the menu marks the current
            // screen.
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
            // Tabs are chosen through setSelectedItemId, and only the fragment class is checked.
            opens(home, () -> home.bottomNavigationView.setSelectedItemId((int) tab[0]), screen, null);
        }

        // Opening visit reports from the options menu hides the bottom bar.
        opens(home, () -> shadowOf(home).clickMenuItem(R.id.action_visit_reports), VisitReportFragment.class,
                home.getString(R.string.tab_visit_report_tag));
        assertFalse(home.bottomNavigationView.isShown());
    }

    @Test
    public void itemsFollowTheStoredAccessPermissionsAndAUserWithoutFarmsGetsThePlaceholder() {
        // SignIn.login returns the home intent without building the home, so the stored user can
        // be changed first: the first access permission loses its modules and the farm list is
        // emptied.
        Intent toHome = SignIn.login("client@irriger.test", "client123");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                User user = UserDAO.getUserFromRealm(r);
                user.getAccessPermissions().first().getModules().clear();
                user.getFarms().clear();
            });
        }

        ClientActivity home = Robolectric.buildActivity(ClientActivity.class, toHome).setup().get();
        SignIn.awaitDialogClosed();

        int[] gated = {R.id.navbar_tab_scheduling, R.id.navbar_tab_visit_report, R.id.navbar_tab_data,
                R.id.navbar_tab_decision, R.id.navbar_tab_nvdi, R.id.navbar_tab_safer, R.id.navbar_tab_weather};
        // Every gated item is disabled, while the map item and the forecast tab stay enabled
        // without modules.
        for (int id : gated) {
            assertFalse(home.topNavigationView.getMenu().findItem(id).isEnabled());
        }
        assertTrue(home.topNavigationView.getMenu().findItem(R.id.navbar_tab_map).isEnabled());
        assertFalse(home.bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_decision).isEnabled());
        assertTrue(home.bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_forecast).isEnabled());

        // With no farms the frame holds a plain Fragment, compared by exact class so a subclass
        // would fail. The farm name is empty and an unknown-error toast is shown.
        assertEquals(Fragment.class, home.getSupportFragmentManager().findFragmentById(R.id.content_fragment).getClass());
        assertEquals("", home.farmTextView.getText().toString());
        assertEquals(home.getString(R.string.toast_unknown_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        // The installed version name is lowered through the shadow package manager before the home
        // is built, so the server's 1.0.0 counts as newer and the prompt names it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        ClientActivity home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.await(() -> ShadowDialog.getLatestDialog() instanceof NewVersionDialog);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(home.getString(R.string.new_version_msg, "1.0.0"),
                ((TextView) prompt.findViewById(R.id.tv_new_version_msg)).getText().toString());
        // The next-time button dismisses the prompt at once.
        prompt.findViewById(R.id.bt_new_version_next_time).performClick();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void logoutClearsTheDatabaseAndPreferencesAndGoesBackToTheSplash() {
        ClientActivity home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.awaitDialogClosed();

        // Logout finishes the home and starts the splash. It also empties the stored users and
        // farms, resets idUser and remember_me, and clears the static selectedFarm, which would
        // otherwise carry into later tests.
        home.topNavigationView.getMenu().performIdentifierAction(R.id.navbar_logout, 0);

        assertTrue(home.isFinishing());
        Intent toSplash = SignIn.started(home);
        assertEquals(SplashScreenActivity.class.getName(), toSplash.getComponent().getClassName());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(realm.where(User.class).findAll().isEmpty());
            assertTrue(realm.where(Farm.class).findAll().isEmpty());
        }
        // idUser is read with a default of -1, so this passes only when the key is gone or holds
        // -1.
        assertEquals(-1L, Preferences.getInstance().getPref("idUser", -1L));
        assertFalse(Preferences.getInstance().getPref("remember_me", false));
        assertNull(BaseHomeActivity.selectedFarm);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, toSplash).setup().get();
        // Idling the main looper runs the splash screen's posted work, after which the splash
        // starts the login screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), SignIn.started(splash).getComponent().getClassName());
    }

    /**
     * Wraps the library's checked exception in an AssertionError so that the call fits inside an
     * await condition. It yields null once no account is signed in, which the SSO logout test
     * waits for.
     */
    private static IAccount account(ISingleAccountPublicClientApplication msal) {
        try {
            return msal.getCurrentAccount().getCurrentAccount();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anSsoUsersLogoutAlsoSignsOutAtTheSignInService() throws Exception {
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class, SignIn.ssoLogin("sso@irriger.test")).setup().get();
        SignIn.awaitDialogClosed();
        // A single-account client built from the app's raw auth config reads back the account from
        // the SSO sign-in.
        ISingleAccountPublicClientApplication msal = PublicClientApplication
                .createSingleAccountPublicClientApplication(home, R.raw.auth_config_raizen_account);
        assertEquals("sso@irriger.test", account(msal).getUsername());
        assertFalse(home.isFinishing());

        home.topNavigationView.getMenu().performIdentifierAction(R.id.navbar_logout, 0);

        // Sign-out is checked through the await condition rather than at once, before the splash
        // intent, the MSAL preference and the emptied users are checked.
        SignIn.await(() -> account(msal) == null);
        assertEquals(SplashScreenActivity.class.getName(), SignIn.started(home).getComponent().getClassName());
        // Because the default is false, this also passes when the key has been removed.
        assertFalse(Preferences.getInstance().getPref(Preferences.Constants.KEY_MSAL_USER, false));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(realm.where(User.class).findAll().isEmpty());
        }
    }

    @Test
    public void theCorporationHomeAfterTheEulaShowsItsUserAndOpensItsScreens() {
        // A corporate login first lands on the EULA. Done ends that screen, and the intent it
        // starts builds the corporation home.
        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class,
                SignIn.login("corporate@irriger.test", "corp123")).setup().get();
        shadowOf(eula).clickMenuItem(R.id.action_done);
        SignIn.await(eula::isFinishing);
        CorporationActivity home = Robolectric.buildActivity(CorporationActivity.class, SignIn.started(eula)).setup().get();
        SignIn.awaitDialogClosed();

        assertEquals("Otto Corporate", ((TextView) home.findViewById(R.id.tv_corporation_bar_name)).getText().toString());
        assertEquals("corporate@irriger.test", ((TextView) home.findViewById(R.id.tv_corporation_bar_email)).getText().toString());
        // The corporation home opens on the irrigation forecast, its drawer reaches the weather
        // screen, and its configuration icon starts settings.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof IrrigationForecastFragment);
        opens(home, () -> home.topNavigationView.getMenu().performIdentifierAction(R.id.navbar_tab_weather, 0),
                WeatherFragment.class, home.getString(R.string.tab_weather_tag));
        home.findViewById(R.id.iv_corporation_bar_configuration).performClick();
        assertEquals(SettingsActivity.class.getName(), SignIn.started(home).getComponent().getClassName());
    }
}

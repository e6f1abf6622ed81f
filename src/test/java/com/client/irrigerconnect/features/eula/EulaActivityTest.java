/*
 * Checks that a corporate user with a pending EULA is held on EulaActivity after sign-in and after
 * each relaunch through the splash screen, and that Done records the acceptance. TestHost starts
 * the server once for the class and is reset before every test. nextScreen gives the intent that a
 * screen started, which the test either inspects or uses to build the next screen.
 */
package com.client.irrigerconnect.features.eula;

import static com.client.irrigerconnect.TestHost.nextScreen;
import static com.client.irrigerconnect.TestHost.signIn;
import static com.client.irrigerconnect.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.TestHost;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.features.home.CorporationActivity;
import com.client.irrigerconnect.features.home.SplashScreenActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EulaActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestHost.start();
    }

    @Before
    public void reset() throws Exception {
        TestHost.reset();
    }

    /** The app started again: the launcher and where it sends the user. */
    private static Intent restart() throws InterruptedException {
        // Builds a fresh splash screen, which stands for a relaunch, and returns the intent it
        // started.
        return nextScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void pendingEulaHoldsTheUserUntilTheServerAcceptsIt() throws Exception {
        Intent eula = nextScreen(signIn("corporate@irriger.test", "corp123", false));
        assertEquals(EulaActivity.class.getName(), eula.getComponent().getClassName());

        // a restart leads back to it, and back does not leave it
        eula = restart();
        assertEquals(EulaActivity.class.getName(), eula.getComponent().getClassName());
        EulaActivity activity = Robolectric.buildActivity(EulaActivity.class, eula).setup().get();
        WebView page = activity.findViewById(R.id.webview);
        // The page comes from the server's EULA path. Under the xhdpi qualifier the title size,
        // read in pixels, must equal the dimension resource resolved at that density.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/standin/eula/"));
        assertEquals(activity.getResources().getDimension(R.dimen.text_toolbar_title),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getTextSize(), 0.01f);
        activity.onBackPressed();
        // Idling the main looper runs any work posted by the back press before isFinishing is
        // read, so a finish that was posted would still fail the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.action_done);

        assertEquals(CorporationActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        // The default of true makes a missing key fail, so the flag must have been written as
        // false; the server's user record must also hold the acceptance under primary.
        assertFalse(Preferences.getInstance().getPref("must_accept_eula", true));
        JsonObject user = StandInServer.records("users").stream()
                .filter(u -> u.get("email").getAsString().equals("corporate@irriger.test")).findFirst().get();
        assertTrue(user.getAsJsonObject("_eula").has("primary"));
        // With the acceptance stored, a relaunch now skips the EULA.
        assertEquals(CorporationActivity.class.getName(), restart().getComponent().getClassName());
    }
}

/*
 * Checks where the splash screen routes: to login when nobody is signed in, and to the client home
 * once the seeded client account has signed in. The server starts once per class, and its data is
 * reset before each test.
 */
package com.client.irrigerconnect.features.home;

import static com.client.irrigerconnect.TestHost.nextScreen;
import static org.junit.Assert.assertEquals;

import com.client.irrigerconnect.TestHost;
import com.client.irrigerconnect.features.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestHost.start();
    }

    @Before
    public void reset() throws Exception {
        TestHost.reset();
    }

    /**
     * Builds and resumes a fresh splash activity, then returns the class name of the screen it
     * starts, as read through TestHost.nextScreen.
     */
    private static String routeFromSplash() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        return nextScreen(splash).getComponent().getClassName();
    }

    @Test
    public void signedOutGoesToLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void signedInGoesToTheHomeOfTheUsersType() throws Exception {
        // Signing in first, and letting that sign-in reach its next screen, stores the session
        // that the new splash then finds.
        nextScreen(TestHost.signIn("client@irriger.test", "client123", false));

        assertEquals(ClientActivity.class.getName(), routeFromSplash());
    }
}

package com.client.irrigerconnect.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.TestHost;
import com.client.irrigerconnect.features.login.LoginActivity;

import com.microsoft.identity.client.PublicClientApplication;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Base64;
import java.util.function.BooleanSupplier;

/** Test support: the start of the app (splash, sign-in) up to the home screen, on the stand-in server (TestHost). */
public final class SignIn {

    private SignIn() {
    }

    /** The stand-in server and the base-URL setting (TestHost); call from @BeforeClass, before the app builds Retrofit. */
    public static void server() throws Exception {
        TestHost.start();
    }

    /** The seed again, nobody signed in and no farm chosen yet; call from @Before. */
    public static void fresh() throws Exception {
        TestHost.reset();
        BaseHomeActivity.selectedFarm = null;
    }

    /** Runs the main looper until done (the app's requests run on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity the given one started last (fails when it started none). */
    public static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("no activity started by " + from);
        return intent;
    }

    /** Splash, then sign-in with e-mail and password; returns what the sign-in starts (the home, for a user with nothing pending). */
    public static Intent login(String email, String password) {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toLogin = started(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        await(login::isFinishing);
        return started(login);
    }

    /** Splash, then SSO sign-in: the sign-in stand-in is answered with an ID token for that e-mail; returns what the sign-in starts. */
    public static Intent ssoLogin(String email) {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(splash)).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        login.findViewById(R.id.email_sign_in_button).performClick();
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String token = base64.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes()) + "."
                + base64.encodeToString(("{\"preferred_username\":\"" + email + "\",\"iss\":\"https://login.microsoftonline.com/"
                + "00000000-0000-0000-0000-00000000b001/v2.0\"}").getBytes()) + ".c2ln";
        await(() -> {
            try {
                PublicClientApplication.answerSignIn(token);
                return true;
            } catch (IllegalStateException waitingForTheSignIn) {
                return false;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        await(login::isFinishing);
        return started(login);
    }

    /** The home that the sign-in leads to, created and resumed. */
    public static <T extends Activity> ActivityController<T> home(Class<T> home, String email, String password) {
        Intent toHome = login(email, password);
        assertEquals(home.getName(), toHome.getComponent().getClassName());
        return Robolectric.buildActivity(home, toHome).setup();
    }

    /** Runs the main looper until the progress dialog of the farm refresh (or any latest dialog) has closed. */
    public static void awaitDialogClosed() {
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}

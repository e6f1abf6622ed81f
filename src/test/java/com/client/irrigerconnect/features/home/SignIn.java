package com.client.irrigerconnect.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;



import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Test support: the stand-in server (one per JVM) and the start of the app up to its home screen. */
public final class SignIn {

    private SignIn() {
    }

    /** Starts the stand-in once and points the app at it, or gives it a fresh seed. Call before the app builds Retrofit. */
    public static void server() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        if (System.getProperty("irriger.server") == null) {
            System.setProperty("irriger.server", StandInServer.start(0));
        } else {
            StandInServer.reset();
        }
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

    /** Splash, then sign-in with e-mail and password; returns the home the start leads to, created and resumed. */
    public static <T extends Activity> ActivityController<T> home(Class<T> home, String email, String password) {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toLogin = started(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        await(login::isFinishing);

        Intent toHome = started(login);
        assertEquals(home.getName(), toHome.getComponent().getClassName());
        return Robolectric.buildActivity(home, toHome).setup();
    }

    public static android.content.Context context() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}

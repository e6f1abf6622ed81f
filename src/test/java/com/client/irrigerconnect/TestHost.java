package com.client.irrigerconnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.client.irrigerconnect.features.login.LoginActivity;

import com.microsoft.identity.client.PublicClientApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared setup of the tests and the start: the stand-in server and the base-URL setting pointed at it. */
public final class TestHost {
    private static String origin;

    /** Call before the app starts (@BeforeClass): once per JVM, since ApiConstants reads the setting once. */
    public static synchronized String start() throws Exception {
        if (origin == null) {
            origin = StandInServer.start(0);
            System.setProperty("irriger.server", origin);
        }
        return origin;
    }

    /** Between tests: the seed again, an empty local database, nobody signed in at the SSO stand-in. */
    public static void reset() throws Exception {
        StandInServer.reset();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.deleteAll());
        }
        PublicClientApplication.createSingleAccountPublicClientApplication(RuntimeEnvironment.getApplication(),
                R.raw.auth_config_raizen_account).signOut();
    }

    /** Opens the login screen, fills it in as a person would and taps the sign-in button. */
    public static LoginActivity signIn(String email, String password, boolean rememberMe) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_remember_me)).setChecked(rememberMe);
        login.findViewById(R.id.email_sign_in_button).performClick();
        return login;
    }

    /** Runs the main looper until the condition holds (the app's network calls run on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next screen the app starts (waits for it). */
    public static Intent nextScreen(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The texts of the visible TextViews under view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}

package com.client.irrigerconnect.features;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.login.LoginActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.Supplier;

import standin.StandInServer;

/** The seed's client user signed in through the login screen, on the home screen of farm 1. */
public final class SignedInHome {
    private static boolean started;

    private SignedInHome() {
    }

    public static synchronized ClientActivity open() {
        if (!started) {
            System.setProperty("irriger.server", StandInServer.start(0));
            started = true;
        }
        StandInServer.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText("client@irriger.test");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("client123");
        login.findViewById(R.id.email_sign_in_button).performClick();
        Intent home = idleUntil(() -> shadowOf(login).getNextStartedActivity());
        ClientActivity activity = Robolectric.buildActivity(ClientActivity.class, home).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until the value is there (replies come from the server's threads). */
    public static <T> T idleUntil(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            if (System.currentTimeMillis() > end) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("timed out", null);
        return null;
    }

    /** Lets pending requests finish: idles the main looper until it has stayed quiet for a while. */
    public static void idle() {
        for (int quiet = 0; quiet < 10; ) {
            boolean ran = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            quiet = ran ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity started last by the given one, created and shown. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

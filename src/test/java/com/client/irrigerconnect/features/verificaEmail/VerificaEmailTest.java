/*
 * Robolectric test that the email verification screen, started by a plain Intent after a sign-in,
 * sends the typed contact address and opens EmailVerificado. TestHost starts the server once for
 * the class and resets it before each test. The server's registeredEmails record must then pair
 * the signed-in account's email with the contact email.
 */
package com.client.irrigerconnect.features.verificaEmail;

import static com.client.irrigerconnect.TestHost.nextScreen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.TestHost;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VerificaEmailTest {

    @BeforeClass
    public static void server() throws Exception {
        TestHost.start();
    }

    @Before
    public void reset() throws Exception {
        TestHost.reset();
    }

    @Test
    public void startedByIntentItRegistersTheContactEmail() throws Exception {
        // Signs in first and discards the screen that sign-in opens; only the session it leaves
        // matters here.
        nextScreen(TestHost.signIn("client@irriger.test", "client123", false));
        VerificaEmail screen = Robolectric.buildActivity(VerificaEmail.class,
                new Intent(RuntimeEnvironment.getApplication(), VerificaEmail.class)).setup().get();

        ((EditText) screen.findViewById(R.id.emailText)).setText("contact@farm.test");
        screen.findViewById(R.id.verifyEmail).performClick();

        assertEquals(EmailVerificado.class.getName(), nextScreen(screen).getComponent().getClassName());
        // Index 0 depends on this being the only registration since reset() ran.
        JsonObject registered = StandInServer.records("registeredEmails").get(0);
        assertEquals("client@irriger.test", registered.get("email").getAsString());
        assertEquals("contact@farm.test", registered.get("email_contato").getAsString());
    }
}

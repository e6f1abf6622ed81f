/*
 * Exercises the login screen against the test server. It covers password sign-in, the local e-mail
 * checks, a rejected password, remembered credentials, password recovery, identity-service sign-in
 * and the licence page. TestHost.signIn fills and submits the form, and the tests wait through
 * nextScreen and waitFor for the app's background requests to come back. Afterwards Realm, the
 * app's Preferences and the server's recorded requests are read to check what the sign-in stored
 * or sent. The server is reset before each test, so every case begins signed out.
 */
package com.client.irrigerconnect.features.login;

import static com.client.irrigerconnect.TestHost.nextScreen;
import static com.client.irrigerconnect.TestHost.signIn;
import static com.client.irrigerconnect.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.TestHost;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.license.LicenseViewActivty;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Country;
import com.client.irrigerconnect.model.data.User;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import io.realm.Realm;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestHost.start();
    }

    @Before
    public void reset() throws Exception {
        TestHost.reset();
    }

    @Test
    public void passwordSignInStoresTheUserAndOpensHome() throws Exception {
        // The third argument is false here; the remember-me test passes true.
        LoginActivity login = signIn("client@irriger.test", "client123", false);

        assertEquals(ClientActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The flag must read false after this sign-in. Because false is also the default passed
        // in, this holds whether the key was written false or never written.
        assertFalse(Preferences.getInstance().getPref("must_accept_eula", false));
        try (Realm realm = Realm.getDefaultInstance()) {
            User user = UserDAO.getUserFromRealm(realm);
            assertEquals("client@irriger.test", user.getEmail());
            // The seed gives this client two farms, and the sign-in also fills the country table
            // with two rows.
            assertEquals(2, user.getFarms().size());
            assertEquals(2, realm.where(Country.class).findAll().size());
        }
    }

    @Test
    public void localChecksStopAnEmptyOrMalformedEmail() throws Exception {
        // Both forms are submitted. The empty one must fail with the field-required error, and the
        // malformed one, which has no @, must fail with the invalid-email error. Only the
        // malformed activity is checked for not starting another screen.
        LoginActivity empty = signIn("", "client123", false);
        LoginActivity malformed = signIn("client.irriger.test", "client123", false);

        assertEquals(empty.getString(R.string.activity_login_tv_field_required),
                ((EditText) empty.findViewById(R.id.et_login_email)).getError().toString());
        assertEquals(malformed.getString(R.string.activity_login_tv_invalid_email),
                ((EditText) malformed.findViewById(R.id.et_login_email)).getError().toString());
        assertNull(shadowOf(malformed).getNextStartedActivity());
    }

    @Test
    public void theServersInvalidEmailAnswerIsShown() throws Exception {
        LoginActivity login = signIn("client@irriger.test", "wrong", false);
        TextView error = login.findViewById(R.id.login_error_text);

        // The error text becomes visible only after the server's rejection comes back, so the test
        // waits for it before reading it.
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(login.getString(R.string.activity_login_tv_invalid_email_password), error.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed sign-in must leave no user in Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNull(UserDAO.getUserFromRealm(realm));
        }
    }

    @Test
    public void rememberMeRefillsTheFormFromEncryptedStorage() throws Exception {
        // Letting this sign-in reach its next screen means the remembered values are saved before
        // a new login screen is built to read them back.
        nextScreen(signIn("client@irriger.test", "client123", true));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("client@irriger.test", ((EditText) again.findViewById(R.id.et_login_email)).getText().toString());
        assertEquals("client123", ((EditText) again.findViewById(R.id.et_login_password)).getText().toString());
        // The private preferences file is named after the app name plus ".private.preferences". It
        // must hold entries, but neither the password nor the e-mail may appear in its plain
        // string form, which is how the test shows they are not stored as typed.
        SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences(
                again.getString(R.string.app_name) + ".private.preferences", 0);
        assertFalse(file.getAll().isEmpty());
        assertFalse(file.getAll().toString().contains("client123"));
        assertFalse(file.getAll().toString().contains("client@irriger.test"));
    }

    @Test
    public void recoveryFormAsksTheServerForANewPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText("client@irriger.test");
        // The forgot-password link shows the recovery form, which reuses the e-mail already typed
        // in the sign-in field.
        login.findViewById(R.id.tv_forgot_password).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.activity_login_recover_form).getVisibility());

        login.findViewById(R.id.bt_email_recover).performClick();

        // The toast appears only after the server answers. The server's recorded recovery requests
        // must then show the e-mail that was sent.
        waitFor(() -> login.getString(R.string.activity_login_new_password_mail_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("client@irriger.test", StandInServer.records("passwordRecoveries").get(0).get("email").getAsString());
    }

    @Test
    public void ssoSignInCompletesWhenTheServerValidatesTheToken() throws Exception {
        // This account is submitted with an empty password. The flow then waits on the identity
        // service, which is answered below.
        LoginActivity login = signIn("sso@irriger.test", "", false);
        String claims = "{\"preferred_username\":\"sso@irriger.test\",\"iss\":\"https://login.example/tenant/v2.0\"}";
        // The ID token is three base64url parts joined by dots: header, claims and signature. The
        // claims carry the user name and issuer that the app reads.
        String idToken = base64("{\"alg\":\"RS256\"}") + "." + base64(claims) + "." + base64("signature");

        // the identity service's side: the person signed in there and it issued this token
        waitFor(() -> {
            try {
                // answerSignIn throws IllegalStateException until the app has asked for a sign-in,
                // so the loop retries until that request exists. Any other exception ends the
                // test.
                PublicClientApplication.answerSignIn(idToken);
                return true;
            } catch (IllegalStateException notYetAsked) {
                return false;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        assertEquals(ClientActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        // KEY_MSAL_USER must be stored as true, marking this session as coming from the identity
        // service.
        assertTrue(Preferences.getInstance().getPref(Preferences.Constants.KEY_MSAL_USER, false));
    }

    @Test
    public void licenceLinkOpensTheLicencePage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.license_agreement).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(LicenseViewActivty.class.getName(), intent.getComponent().getClassName());

        LicenseViewActivty licence = Robolectric.buildActivity(LicenseViewActivty.class, intent).setup().get();
        WebView page = licence.findViewById(R.id.webview);
        // TestHost.start is used here for the base URL it returns. The web view must load the
        // terms-of-use page under it, and fetching that URL directly must return a page with the
        // expected heading.
        String url = TestHost.start() + "/terms-of-use/";
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        try (java.io.InputStream terms = new java.net.URL(url).openStream()) {
            assertTrue(new String(terms.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>TERMS_OF_USE 2</h3>"));
        }
    }

    /**
     * Encodes UTF-8 bytes with the URL-safe alphabet and no padding, the form each token part
     * takes.
     */
    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}

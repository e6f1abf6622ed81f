/*
 * Signs in through the login screen, against the server set up once for the class, and checks what
 * gets stored. Each test runs with the JVM's default zone set to UTC-3, and tearDown restores it.
 * One test checks the stored user, farms, countries, field links, and a server date read as UTC.
 * Another signs in twice around a configuration change on the server and checks that row counts
 * stay the same while the stored value takes the new setting. The last two build the OkHttp client
 * from the app's providers to check the headers each request carries, and feed CallbackWrapper
 * replies and error bodies to check the status it keeps.
 */
package com.client.irrigerconnect.network.api;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.features.login.LoginActivity;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Country;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.Scheduling;
import com.client.irrigerconnect.model.data.SchedulingData;
import com.client.irrigerconnect.model.data.SoilLayer;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.Weather;
import com.client.irrigerconnect.network.api.model.Default;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import io.realm.Realm;
import io.realm.RealmModel;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/** Sign-in through the app's ClientApi against the stand-in server, and the network rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class ClientApiTest {
    /**
     * Captured when the test instance is built, before setUp changes the default, so that tearDown
     * can put the JVM-wide zone back for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Realm realm;

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        App.getGlobalContext().restartClientAPI(); // its Gson takes the zone now
        // Opened after the client restart and closed in tearDown. Every count and lookup in a test
        // reads through it.
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
        TimeZone.setDefault(zone);
    }

    private static void signIn(String email, String password) {
        // setup() runs the activity through create, start and resume, so its views can be filled
        // in and clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        // Waits until the login screen finishes itself, which the tests treat as the end of
        // sign-in.
        SignIn.await(login::isFinishing);
    }

    /**
     * Row counts of eight stored types in a fixed order, so two lists are equal only if every type
     * kept its count.
     */
    private List<Integer> counts() {
        List<Integer> counts = new ArrayList<>();
        for (Class<? extends RealmModel> type : Arrays.asList(User.class, Farm.class, Field.class, Country.class,
                Scheduling.class, SchedulingData.class, Weather.class, SoilLayer.class)) {
            counts.add(realm.where(type).findAll().size());
        }
        return counts;
    }

    @Test
    public void signInStoresTheUserHisFarmsAndTheirCountriesWithServerDatesInUtc() {
        signIn("client@irriger.test", "client123");

        User user = UserDAO.getUserFromRealm(realm);
        assertEquals("Carla Client", user.getName());
        // The password is stored exactly as it was typed.
        assertEquals("client123", user.getPassword());
        assertEquals(Arrays.asList(1L, 2L), user.getFarms().stream().map(Farm::getFarmId).collect(Collectors.toList()));
        assertEquals(Arrays.asList("Brasil", "Paraguay"),
                realm.where(Country.class).sort("name").findAll().stream().map(Country::getName).collect(Collectors.toList()));
        Field field = realm.where(Field.class).equalTo("fieldId", 11L).findFirst();
        // Field 11 links back to exactly one farm, the user's first.
        assertEquals(Collections.singletonList(user.getFarms().get(0)), new ArrayList<>(field.getFarm()));
        assertEquals(3, user.getFarms().get(0).getFields().size());
        // the seed's "today 00:00:00" (UTC) is read as UTC midnight on a device at UTC-3
        assertEquals(LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                field.getDecision().getDate().getTime());
    }

    @Test
    public void signingInAgainReplacesTheStoredRowsByTheirPrimaryKeys() throws Exception {
        signIn("client@irriger.test", "client123");
        // Counts after the first sign-in, the baseline that the second sign-in must match.
        List<Integer> once = counts();
        // execute() makes the server-side change synchronously, so the second sign-in already sees
        // the value 2.
        assertEquals("ok", App.getApi().updateConfiguration(101, ApiConstants.TYPE_MEASUREMENT_CONFIGURATION, "2",
                "responsavel").execute().body().getStatus());

        signIn("client@irriger.test", "client123");

        // Storing the same data again gives the same counts, because rows with a known primary key
        // are replaced, not added.
        assertEquals(once, counts());
        // The replaced user row holds the server's new value rather than the one stored first.
        assertEquals(2, UserDAO.getUserFromRealm(realm).getMeasurementConfiguration());
        // Field 11 still links to one farm, not two, after its farm was stored a second time.
        assertEquals(1, realm.where(Field.class).equalTo("fieldId", 11L).findFirst().getFarm().size());
    }

    @Test
    public void everyRequestCarriesTheApiKeyAndUserHeaders() {
        List<Headers> sent = new ArrayList<>();
        // Built from the app's providers plus one added interceptor, which records the headers of
        // each request it sees and passes the request on unchanged.
        OkHttpClient client = ApiModule_ProvideApiOkHttpClientFactory.provideApiOkHttpClient(
                ApiModule_ProvideAppInterceptorFactory.provideAppInterceptor(),
                Collections.singletonList(chain -> {
                    sent.add(chain.request().headers());
                    return chain.proceed(chain.request());
                }),
                ApiModule_ProvideApiInterceptorFactory.provideApiInterceptor(ApiConfigModule.provideApiApiKeyConfig(),
                        ApiConfigModule.provideApiIdUserConfig(), ApiConfigModule.provideApiTypeUserConfig()));
        // Uses the same Retrofit, base URL and Gson providers as the app, over the client built
        // above.
        ClientApi api = ApiModule_ProvideClientApiFactory.provideClientApi(ApiModule_ProvideRetrofitFactory.provideRetrofit(
                ApiConfigModule.provideApiBaseUrlConfig(), client, ApiModule_ProvideGsonFactory.provideGson()));

        assertEquals("1.0.0", api.getLastSchedulingAppVersion().blockingGet().getData().versionName);

        // These checks pass only if the API interceptor has put the headers on the request before
        // it reaches the recording interceptor. Index 0 is the version request made just above.
        assertEquals(ApiConfigModule.provideApiApiKeyConfig(), sent.get(0).get(ApiConstants.AUTHORIZATION_KEY));
        assertEquals(ApiConfigModule.provideApiIdUserConfig(), sent.get(0).get(ApiConstants.USER_ID));
        assertEquals(ApiConfigModule.provideApiTypeUserConfig(), sent.get(0).get(ApiConstants.USER_TYPE));
    }

    @Test
    public void callbackWrapperTakesTheStatusOfTheReplyOrOfItsErrorBody() throws Exception {
        Call<Default<Object[]>> call = App.getApi().recoverPassword(Collections.singletonMap("email", "nobody@irriger.test"));
        CallbackWrapper<Default<Object[]>> wrapper = new CallbackWrapper<>();
        // execute() runs the request on this thread. Its reply for an unknown email is then handed
        // to onResponse, as an asynchronous callback would hand it.
        wrapper.onResponse(call, call.execute());
        assertEquals(Default.RESPONSE_INVALID_EMAIL, wrapper.status);

        // Pairs of error body and expected status: a JSON status is taken as it is, JSON without a
        // status gives NO_STATUS_DATA_ERROR, and a body that is not JSON gives
        // ERROR_ON_CONVERT_ERROR.
        String[][] errors = {{"{\"status\":\"unknown_error\"}", "unknown_error"}, {"{}", "NO_STATUS_DATA_ERROR"},
                {"Bad gateway", CallbackWrapper.ERROR_ON_CONVERT_ERROR}};
        for (String[] error : errors) {
            CallbackWrapper<Default<Object[]>> failed = new CallbackWrapper<>();
            // With a null call, the wrapper has to read the status from the 502 response alone.
            failed.onResponse(null, Response.error(502, ResponseBody.create(error[0], MediaType.get("application/json"))));
            // The body serves as the assertion message, so a failure names the case that failed.
            assertEquals(error[0], error[1], failed.status);
        }
    }
}

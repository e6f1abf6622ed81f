/*
 * Checks two repository streams, each built directly from this test's Realm and the app's APIs,
 * against the server set up once for the class. The farm test stores farm 1 as fetched and
 * subscribes to it and to an id that is not stored. It then checks that a commit adding a
 * scheduling brings one more emission, and that adding the same scheduling again leaves no second
 * row. The image test stores two local images, subscribes to one field's images within a cloud
 * limit, and compares the first list emitted with the last one, emitted after the fetch. Each test
 * disposes its subscriptions before tearDown closes the Realm that setUp opened.
 */
package com.client.irrigerconnect.model.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.client.irrigerconnect.model.data.Scheduling;
import com.client.irrigerconnect.model.helper.IdGenerator;
import com.client.irrigerconnect.network.api.ApiConfigModule_ProvideApiBaseUrlConfigFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideGsonFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideRetrofitFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideSateliteApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import okhttp3.OkHttpClient;

/** The repositories' streams over the local database (the Realm stand-in) and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    /**
     * Opened after SignIn.fresh in each setUp and closed in tearDown. The DAO calls and
     * repositories in a test all share this one instance.
     */
    private Realm realm;

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void farmStreamEmitsTheStoredFarmAndAgainAfterACommitThatChangesIt() {
        // blockingGet waits for the server's reply, and the first farm in that reply is the
        // requested farm 1.
        Farm fetched = App.getApi().getFarm(1, "client@irriger.test").blockingGet().getData().farm.get(0);
        IdGenerator.insertIds(fetched);
        FarmDAO.updateFarm(realm, fetched);
        FarmRepository repository = FarmRepository_Factory.newInstance(realm, App.getApi());
        List<Long> emitted = new ArrayList<>();
        Disposable one = repository.getFarmById(1).subscribe(farm -> emitted.add(farm.getFarmId()));
        // A subscription to a farm id that is not stored. The final list shows that it emitted
        // nothing.
        Disposable none = repository.getFarmById(99).subscribe(farm -> emitted.add(farm.getFarmId()));
        // At first only farm 1 emits, so the list holds one id.
        SignIn.await(() -> emitted.size() == 1);

        Farm farm = FarmDAO.getFarm(realm, 1);
        int schedulings = farm.getSchedulings().size();
        Scheduling added = new Scheduling();
        // The same object with the same id is added twice. The farm's scheduling count grows from
        // n to n+1, not n+2.
        added.setId("1|added");
        FarmDAO.addScheduling(realm, farm, added);
        FarmDAO.addScheduling(realm, farm, added);
        SignIn.await(() -> emitted.size() == 2);

        // Two emissions, both of farm 1: one on subscribing and one after the committed change.
        assertEquals(Arrays.asList(1L, 1L), emitted);
        assertEquals(schedulings + 1, farm.getSchedulings().size());
        assertNull(FarmDAO.getFarm(realm, 99));
        // The subscriptions are disposed before tearDown closes the Realm that the streams read
        // from.
        one.dispose();
        none.dispose();
    }

    @Test
    public void nvdiImagesAreTheFieldsOwnWithinTheCloudLimitNewestFirstThenTheFetchedOnes() {
        // Parsed with the app's own Gson, which maps these JSON names and date strings onto
        // NvdiImage. Image 91 belongs to field 12, so a request for field 11 must leave it out.
        NvdiImage[] local = ApiModule_ProvideGsonFactory.provideGson().fromJson("[{id:90, id_parcela:11, date:'2000-01-01 00:00:00'},"
                + " {id:91, id_parcela:12, date:'2000-01-02 00:00:00'}]", NvdiImage[].class);
        realm.executeTransaction(r -> r.insertOrUpdate(Arrays.asList(local)));
        // The satellite API is built over a plain OkHttpClient, without the app's interceptors,
        // but from the same base URL and Gson providers the app uses.
        SatelliteRepository repository = SatelliteRepository_Factory.newInstance(realm,
                ApiModule_ProvideSateliteApiFactory.provideSateliteApi(ApiModule_ProvideRetrofitFactory.provideRetrofit(
                        ApiConfigModule_ProvideApiBaseUrlConfigFactory.provideApiBaseUrlConfig(), new OkHttpClient(),
                        ApiModule_ProvideGsonFactory.provideGson())));
        List<List<Long>> emitted = new ArrayList<>();

        Disposable images = repository.imagensNvdi(11, 20).subscribe(
                list -> emitted.add(list.stream().map(NvdiImage::getId).collect(Collectors.toList())));
        // Waits for at least two lists: the stored images first, then the list emitted once the
        // fetched images are stored. Only the last list is checked for the fetched images.
        SignIn.await(() -> emitted.size() >= 2);

        // unknown cloud coverage passes the cloud filter, but only for the field asked for
        assertEquals(Arrays.asList(90L), emitted.get(0));
        // the seed's images of field 11 with at most 20 % clouds, stored, then emitted again
        assertEquals(Arrays.asList(2L, 1L, 90L), emitted.get(emitted.size() - 1));
        images.dispose();
    }
}

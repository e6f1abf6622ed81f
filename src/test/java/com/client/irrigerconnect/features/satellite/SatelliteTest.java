/*
 * Checks the satellite screens of the client home. These are the NDVI list with its satellite and
 * cloud filters, each row's vegetation, observation and statistics panes, the SAFER list, and the
 * separate NDVI image activities. setUp signs the client in before every test, and tab switches
 * the drawer item and waits for the matching fragment. Images load through Fresco, so the helpers
 * wait until a view holds an image and then read the request URI from its controller's text,
 * matching it against the server's file path. The class runs on a 480x2400 dp screen.
 */
package com.client.irrigerconnect.features.satellite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.TestHost;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.SignIn;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment;
import com.client.irrigerconnect.features.satellite.nvdi.images.observation.NvdiObservationsActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.vegetation.NvdiVegetationActivity;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import io.realm.Realm;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w480dp-h2400dp")
public class SatelliteTest {
    /**
     * Built again in setUp for each test.
     */
    private ClientActivity home;
    /**
     * The base URL of the server's files, which every expected image URI contains.
     */
    private String files;

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
        // TestHost.start is used here for the base URL it returns.
        files = TestHost.start() + "/standin/files/";
        home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.await(() -> home.findViewById(R.id.content_fragment) != null);
    }

    private void tab(int item, Class<?> fragment) {
        ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nav_view_client)).getMenu().performIdentifierAction(item, 0);
        SignIn.await(() -> fragment.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.content_fragment)));
    }

    /** The image URIs of the NDVI rows, once the list holds n rows. */
    private List<String> ndvi(int n) {
        RecyclerView rv = home.findViewById(R.id.SatelliteNvdiRvImages);
        // For n of zero, the adapter count alone would pass before the list settles, so the
        // empty-list label must also be visible. The extra pass of the looper that follows lets
        // the rows bind before they are read.
        SignIn.await(() -> rv.getAdapter().getItemCount() == n
                && (n > 0 || home.findViewById(R.id.SatelliteNvdiTvNoItems).getVisibility() == View.VISIBLE));
        SignIn.await(() -> true);
        // Rows are read at positions 0 to n-1 in order, so index 0 is the newest image.
        return java.util.stream.IntStream.range(0, n)
                .mapToObj(i -> controller(row(rv, i).findViewById(R.id.SatelliteNvdiImageSdvImage)))
                .collect(Collectors.toList());
    }

    private static View row(RecyclerView rv, int i) {
        // Scrolls first because a RecyclerView only has view holders for positions that are laid
        // out. It then waits for that holder to exist.
        rv.scrollToPosition(i);
        SignIn.await(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** What the Fresco view shows, once its image has arrived (its controller names the image request's URI). */
    private static String controller(View drawee) {
        com.facebook.drawee.view.SimpleDraweeView view = (com.facebook.drawee.view.SimpleDraweeView) drawee;
        SignIn.await(() -> view.getHierarchy().hasImage());
        // String.valueOf gives text that includes the request URI among other things, which is why
        // callers use contains rather than equals.
        return String.valueOf(view.getController());
    }

    @Test
    public void ndviListFiltersAndEachPaneShowsItsContent() throws Exception {
        tab(R.id.navbar_tab_nvdi, NvdiImageryFragment.class);
        // Field 11, 30% cloud coverage (the default), any satellite: the seed's three images, newest first.
        List<String> uris = ndvi(3);
        // Newest first: ndvi-3 is at row 0 and ndvi-1 at row 2.
        assertTrue(uris.get(0), uris.get(0).contains(files + "ndvi-3.png"));
        assertTrue(uris.get(2), uris.get(2).contains(files + "ndvi-1.png"));

        RecyclerView rv = home.findViewById(R.id.SatelliteNvdiRvImages);
        View row = row(rv, 0);
        // The row shows this image's value, 0.72, written with a decimal comma.
        assertTrue(TestHost.texts(row).contains("0,72"));
        // Each icon switches the row to one pane: the vegetation image, the observation text, the
        // statistics chart, and finally the NDVI image again.
        row.findViewById(R.id.SatelliteNvdiIvVegetation).performClick();
        SignIn.await(() -> row.findViewById(R.id.SatelliteNvdiVegetationSdvImage).getVisibility() == View.VISIBLE);
        assertTrue(controller(row.findViewById(R.id.SatelliteNvdiVegetationSdvImage)).contains(files + "vegetation-3.png"));
        row.findViewById(R.id.SatelliteNvdiIvObservation).performClick();
        TextView observation = row.findViewById(R.id.SatelliteNvdiObservationTvObservation);
        SignIn.await(() -> observation.getVisibility() == View.VISIBLE);
        assertEquals("Uniform canopy", observation.getText().toString());
        row.findViewById(R.id.SatelliteNvdiIvStatistics).performClick();
        BarChart chart = row.findViewById(R.id.SatelliteNvdiStatisticsBcGraph);
        // The chart gets its data after the pane is shown, so the test waits for both.
        SignIn.await(() -> chart.getVisibility() == View.VISIBLE && chart.getData() != null);
        // One bar a field image, oldest first.
        assertEquals(List.of(0.41f, 0.58f, 0.72f), chart.getData().getDataSets().get(0).getValues().stream()
                .map(BarEntry::getY).collect(Collectors.toList()));
        row.findViewById(R.id.SatelliteNvdiIvNvdi).performClick();
        SignIn.await(() -> row.findViewById(R.id.SatelliteNvdiImageSdvImage).getVisibility() == View.VISIBLE);

        Spinner satellite = home.findViewById(R.id.SatelliteNvdiSpSatellite);
        Spinner clouds = home.findViewById(R.id.SatelliteNvdiSpCloudCoverage);
        // The filters combine. Satellite 1 leaves two images, with ndvi-1 second. Adding 20%
        // clouds leaves only ndvi-1, and satellite 2 at 20% leaves only ndvi-2. Dropping to 10%
        // leaves nothing, since that image has 12%. Satellite 0 (any) at 10% leaves ndvi-1 alone.
        satellite.setSelection(1); // Sentinel 2
        assertTrue(ndvi(2).get(1).contains(files + "ndvi-1.png"));
        clouds.setSelection(1); // 20%
        assertTrue(ndvi(1).get(0).contains(files + "ndvi-1.png"));
        satellite.setSelection(2); // Landsat 8
        assertTrue(ndvi(1).get(0).contains(files + "ndvi-2.png"));
        clouds.setSelection(0); // 10%: the Landsat image has 12%
        // Waits for an empty adapter and the visible no-items label.
        ndvi(0);
        satellite.setSelection(0);
        assertTrue(ndvi(1).get(0).contains(files + "ndvi-1.png"));
    }

    @Test
    public void saferListShowsTheFieldsImages() {
        tab(R.id.navbar_tab_safer, SaferImageryFragment.class);
        RecyclerView rv = home.findViewById(R.id.SatelliteSaferRvImages);
        // The list holds two images, with safer-2 at row 0 and safer-1 at row 1.
        SignIn.await(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(controller(row(rv, 1).findViewById(R.id.sdv_safer_image)).contains(files + "safer-1.png"));
        View row = row(rv, 0);
        // Waits until the field name is filled before reading the row's texts.
        SignIn.await(() -> ((TextView) row.findViewById(R.id.tv_safer_image_field)).length() > 0);
        assertTrue(controller(row.findViewById(R.id.sdv_safer_image)).contains(files + "safer-2.png"));
        // Some text in the row must contain "15". On failure, the message lists all of the row's
        // texts.
        assertTrue(TestHost.texts(row).toString(), TestHost.texts(row).stream().anyMatch(t -> t.contains("15")));
    }

    @Test
    public void imageScreensOpenWithTheImage() throws Exception {
        tab(R.id.navbar_tab_nvdi, NvdiImageryFragment.class);
        // Waiting for the three rows ensures the images are in Realm before one is read.
        ndvi(3);
        NvdiImage image;
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm gives a detached copy, which can still be used after the Realm is
            // closed.
            image = realm.copyFromRealm(realm.where(NvdiImage.class).equalTo("id", 3L).findFirst());
        }
        // start only records an intent on home. SignIn.started reads that intent, and the activity
        // is built from it.
        NvdiVegetationActivity.start(home, "Fazenda Boa Vista", "Pivot", image);
        NvdiVegetationActivity vegetation = Robolectric.buildActivity(NvdiVegetationActivity.class, SignIn.started(home)).setup().get();
        assertTrue(controller(vegetation.findViewById(R.id.SatelliteNvdiVegetationSdvImage)).contains(files + "vegetation-3.png"));
        assertEquals("Pivot", ((TextView) vegetation.findViewById(R.id.SatelliteNvdiTvFieldName)).getText().toString());

        // The statistics button starts the statistics activity, whose chart holds one bar for each
        // of the field's three images.
        vegetation.findViewById(R.id.SatelliteNvdiIvStatistics).performClick();
        NvdiStatisticsActivity statistics = Robolectric.buildActivity(NvdiStatisticsActivity.class, SignIn.started(vegetation)).setup().get();
        BarChart chart = statistics.findViewById(R.id.bc_nvdi_statistics);
        SignIn.await(() -> chart.getData() != null);
        assertEquals(3, chart.getData().getDataSets().get(0).getValues().size());
        assertEquals("Pivot", ((TextView) statistics.findViewById(R.id.tv_nvdi_statistics_field_name)).getText().toString());

        // A new vegetation screen is built because it must finish when it opens the observations
        // screen, which is checked at the end.
        NvdiVegetationActivity.start(home, "Fazenda Boa Vista", "Pivot", image);
        vegetation = Robolectric.buildActivity(NvdiVegetationActivity.class, SignIn.started(home)).setup().get();
        vegetation.findViewById(R.id.SatelliteNvdiIvObservation).performClick();
        NvdiObservationsActivity observations = Robolectric.buildActivity(NvdiObservationsActivity.class, SignIn.started(vegetation)).setup().get();
        assertEquals("Uniform canopy", ((TextView) observations.findViewById(R.id.tv_nvdi_observations_observation)).getText().toString());
        assertTrue(vegetation.isFinishing());
    }
}

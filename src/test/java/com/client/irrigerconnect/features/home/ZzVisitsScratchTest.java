package com.client.irrigerconnect.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment;
import com.client.irrigerconnect.features.satellite.nvdi.images.observation.NvdiObservationsActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsActivity;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzVisitsScratchTest {

    @Before
    public void setUp() throws Exception {
        SignIn.server();
    }

    private static View row(RecyclerView rv, int i) {
        SignIn.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i && rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    @Test
    public void satellite() {
        ClientActivity home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.await(() -> home.findViewById(R.id.content_fragment) != null);
        home.topNavigationView.getMenu().performIdentifierAction(R.id.navbar_tab_nvdi, 0);
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof NvdiImageryFragment);
        RecyclerView rv = home.findViewById(R.id.SatelliteNvdiRvImages);
        View row = row(rv, 0);
        System.out.println("NVDI rows: " + rv.getAdapter().getItemCount());
        row.findViewById(R.id.SatelliteNvdiIvStatistics).performClick();
        BarChart chart = row.findViewById(R.id.SatelliteNvdiStatisticsBcGraph);
        SignIn.await(() -> chart.getVisibility() == View.VISIBLE && chart.getData() != null);
        System.out.println("bars: " + chart.getData().getDataSets().get(0).getValues().size() + " label " + chart.getData().getDataSets().get(0).getLabel()
                + " v0 " + chart.getData().getDataSets().get(0).getValueFormatter().getFormattedValue(chart.getData().getDataSets().get(0).getValues().get(0).getY()));
        row.findViewById(R.id.SatelliteNvdiIvObservation).performClick();
        TextView obs = row.findViewById(R.id.SatelliteNvdiObservationTvObservation);
        SignIn.await(() -> obs.getVisibility() == View.VISIBLE);
        System.out.println("obs: " + obs.getText());

        NvdiImage image = new NvdiImage();
        image.setId(1);
        image.setObservation("Early vegetative stage");
        NvdiStatisticsActivity.start(home, "Farm", "Field", image);
        Intent intent = shadowOf(home).getNextStartedActivity();
        NvdiStatisticsActivity stats = Robolectric.buildActivity(NvdiStatisticsActivity.class, intent).setup().get();
        BarChart statsChart = stats.findViewById(R.id.bc_nvdi_statistics);
        SignIn.await(() -> statsChart.getData() != null);
        assertEquals("Field", ((TextView) stats.findViewById(R.id.tv_nvdi_statistics_field_name)).getText().toString());
        assertEquals("Estatísticas", ((TextView) stats.findViewById(R.id.toolbar_title)).getText().toString());
        System.out.println("stats bars: " + statsChart.getData().getDataSets().get(0).getValues().size());

        NvdiObservationsActivity.start(home, "Farm", "Field", image);
        NvdiObservationsActivity obsAct = Robolectric.buildActivity(NvdiObservationsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Early vegetative stage", ((TextView) obsAct.findViewById(R.id.tv_nvdi_observations_observation)).getText().toString());

        home.topNavigationView.getMenu().performIdentifierAction(R.id.navbar_tab_safer, 0);
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof SaferImageryFragment);
        RecyclerView srv = home.findViewById(R.id.SatelliteSaferRvImages);
        View srow = row(srv, 0);
        TextView field = srow.findViewById(R.id.tv_safer_image_field);
        SignIn.await(() -> field.getText().length() > 0);
        System.out.println("SAFER rows: " + srv.getAdapter().getItemCount() + " " + ((TextView) srow.findViewById(R.id.tv_safer_image_date)).getText()
                + " | " + field.getText() + " | " + ((TextView) srow.findViewById(R.id.tv_safer_image_cloud_coverage)).getText());
        assertTrue(srv.getAdapter().getItemCount() > 0);
    }
}

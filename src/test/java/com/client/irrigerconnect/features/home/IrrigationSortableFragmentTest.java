/*
 * Checks that the irrigation forecast list on the client home can be reversed by the sort-order
 * button and re-keyed by the sort spinner, and that the chosen key carries over to the decision
 * tab. The server is started once per class and reset before each test, so every test signs in
 * through SignIn from the same seed. The row titles are read only after a forced layout.
 */
package com.client.irrigerconnect.features.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.decision.DecisionFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IrrigationSortableFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        SignIn.server();
    }

    @Before
    public void setUp() throws Exception {
        SignIn.fresh();
    }

    /**
     * Runs the main looper once so that pending adapter updates land. It then measures and lays
     * out the RecyclerView in a 1000x3000 box, because in a Robolectric test it has no window and
     * holds no child views until laid out. The titles come back in screen order, and only rows
     * that fit in the box are read.
     */
    private static List<String> fields(ClientActivity home) {
        SignIn.await(() -> true);
        RecyclerView rows = home.findViewById(R.id.rv_fragment_irrigation_forecast_forecasts);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_adapter_irrigation_forecast_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void orderAndFieldReorderTheListAndAreSharedByTheTabs() {
        ClientActivity home = SignIn.home(ClientActivity.class, "client@irriger.test", "client123").get();
        SignIn.awaitDialogClosed();
        assertEquals(List.of("Drip 3 - Coffee", "Linear 2 - Corn", "Pivot 1 - Soybean"), fields(home));

        ImageView order = home.findViewById(R.id.iv_irrigation_sort_order);
        order.performClick();
        assertEquals(List.of("Pivot 1 - Soybean", "Linear 2 - Corn", "Drip 3 - Coffee"), fields(home));
        assertEquals(R.drawable.ic_sort_descending, shadowOf(order.getDrawable()).getCreatedFromResId());

        ((Spinner) home.findViewById(R.id.sp_sort_by)).setSelection(2); // ITN
        // Per the inline note, position 2 is the ITN key. The order moves from descending by name
        // to Drip, Pivot, Linear, so the key change replaces the name order rather than adding to
        // it.
        assertEquals(List.of("Drip 3 - Coffee", "Pivot 1 - Soybean", "Linear 2 - Corn"), fields(home));

        // The decision tab reads the same sort setting, so its spinner must come up at position 2
        // without being touched.
        home.bottomNavigationView.setSelectedItemId(R.id.bottombar_tab_decision);
        SignIn.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof DecisionFragment);
        assertEquals(2, ((Spinner) home.findViewById(R.id.sp_sort_by)).getSelectedItemPosition());
    }
}

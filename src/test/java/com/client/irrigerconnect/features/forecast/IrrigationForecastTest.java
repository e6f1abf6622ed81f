package com.client.irrigerconnect.features.forecast;

import static com.client.irrigerconnect.features.SignedInHome.idle;
import static com.client.irrigerconnect.features.SignedInHome.next;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.features.SignedInHome;
import com.client.irrigerconnect.features.forecast.irrigation.IrrigationForecastDetailsActivity;
import com.client.irrigerconnect.features.home.ClientActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IrrigationForecastTest {

    @Test
    public void listsEachFieldsDaysAndOpensTheFieldsDetails() {
        ClientActivity home = SignedInHome.open();

        RecyclerView rows = home.findViewById(R.id.rv_fragment_irrigation_forecast_forecasts);
        assertEquals(3, rows.getAdapter().getItemCount());
        TextView title = rows.getChildAt(0).findViewById(R.id.tv_adapter_irrigation_forecast_title);
        assertEquals("Drip 3 - Coffee", title.getText().toString());

        rows.getChildAt(0).findViewById(R.id.cl_container_day_5).performClick();
        IrrigationForecastDetailsActivity details = next(home, IrrigationForecastDetailsActivity.class);
        idle();
        RecyclerView days = details.findViewById(R.id.rv_irrigation_forecast_details_items);
        assertEquals(5, days.getAdapter().getItemCount());
    }
}

/*
 * Shows the soil moisture sensors graphic. start opens this activity with a farm and field id.
 * onCreate inflates its layout and lets GraphicPage put a WebView into the frame that loads
 * URL_GRAFICO_SENSORS for those ids, with root_zone_graphic_sensors as the toolbar title.
 */
package com.client.irrigerconnect.features.decision.rootzone;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.databinding.ActivityDecisionGraphicSensorsBinding;
import com.client.irrigerconnect.features.decision.GraphicPage;
import com.client.irrigerconnect.network.api.ApiConstants;

/** The server's soil moisture sensors graphic of a field. */
public class GraphicSensorsActivity extends AppCompatActivity {

    /**
     * Delegates to GraphicPage.start, which writes the ids into the Intent that show later reads.
     */
    public static void start(Context context, long farmId, long fieldId) {
        GraphicPage.start(context, GraphicSensorsActivity.class, farmId, fieldId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDecisionGraphicSensorsBinding binding = ActivityDecisionGraphicSensorsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout is set first, so the toolbar and frame given to GraphicPage.show belong to
        // the visible screen.
        GraphicPage.show(this, binding.activityDecisionGraphicSensorsAppbarlayout, binding.flGraphicSensors,
                R.string.root_zone_graphic_sensors, ApiConstants.URL_GRAFICO_SENSORS);
    }
}

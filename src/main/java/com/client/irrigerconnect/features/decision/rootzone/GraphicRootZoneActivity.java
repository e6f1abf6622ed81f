/*
 * Shows the root zone graphic. start opens this activity for a farm and field through GraphicPage.
 * onCreate sets its layout and hands the toolbar and frame to GraphicPage.show, which loads
 * URL_GRAPHIC_ROOT_ZONE with those ids into a WebView.
 */
package com.client.irrigerconnect.features.decision.rootzone;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.databinding.ActivityDecisionRootZoneGraphicBinding;
import com.client.irrigerconnect.features.decision.GraphicPage;
import com.client.irrigerconnect.network.api.ApiConstants;

/** The server's root zone graphic of a field. */
public class GraphicRootZoneActivity extends AppCompatActivity {

    /**
     * The ids travel as Intent extras; an activity opened without them loads the page with 0 for
     * both.
     */
    public static void start(Context context, long farmId, long fieldId) {
        GraphicPage.start(context, GraphicRootZoneActivity.class, farmId, fieldId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDecisionRootZoneGraphicBinding binding = ActivityDecisionRootZoneGraphicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView, so the views passed in are already attached to the
        // activity.
        GraphicPage.show(this, binding.activityDecisaoGraphicRootzoneAppbarlayout, binding.flGraficoRootzone,
                R.string.root_zone_graphic, ApiConstants.URL_GRAPHIC_ROOT_ZONE);
    }
}

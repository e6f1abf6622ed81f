/*
 * Shows the irrigation management graphic. start launches this activity with a farm and field id.
 * onCreate inflates its layout and lets GraphicPage fill the frame with a WebView that loads
 * URL_GRAPHIC_MANAGEMENT for those ids, under a toolbar titled decision_management_graphic.
 */
package com.client.irrigerconnect.features.decision.management;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.databinding.ActivityDecisionManagementGraphicBinding;
import com.client.irrigerconnect.features.decision.GraphicPage;
import com.client.irrigerconnect.network.api.ApiConstants;

/** The server's irrigation management graphic of a field. */
public class GraphicManagementActivity extends AppCompatActivity {

    /**
     * Any Context can launch it; GraphicPage.start stores the ids as extras that GraphicPage.show
     * reads back.
     */
    public static void start(Context context, long farmId, long fieldId) {
        GraphicPage.start(context, GraphicManagementActivity.class, farmId, fieldId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDecisionManagementGraphicBinding binding = ActivityDecisionManagementGraphicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so the toolbar and frame handed over are part of the layout
        // on screen.
        GraphicPage.show(this, binding.activityDecisionManagementGraphicAppbarlayout, binding.flManagementGraphic,
                R.string.decision_management_graphic, ApiConstants.URL_GRAPHIC_MANAGEMENT);
    }
}

/*
 * Shared code for the graphic screens. start packs the farm and field ids into an Intent for the
 * given activity class. show, called from that activity's onCreate, reads the ids back, sets up
 * the toolbar with an up arrow that acts as back, and loads the page in a new WebView that fills
 * the container. Ids missing from the Intent default to 0 in the query string.
 */
package com.client.irrigerconnect.features.decision;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.client.irrigerconnect.databinding.AppbarBinding;
import com.client.irrigerconnect.network.api.ApiConstants;

/**
 * Shows one of the server's graphic pages for a farm and field in a WebView placed in the
 * screen's container, under the screen's toolbar.
 */
public final class GraphicPage {

    public static final String EXTRA_FARM_ID = "farm_id";
    public static final String EXTRA_FIELD_ID = "field_id";

    private GraphicPage() {
    }

    public static void start(Context context, Class<?> screen, long farmId, long fieldId) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_FARM_ID, farmId);
        intent.putExtra(EXTRA_FIELD_ID, fieldId);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static WebView show(AppCompatActivity activity, AppbarBinding appbar, FrameLayout container,
                               int titleId, String pageUrl) {
        activity.setSupportActionBar(appbar.toolbar);
        appbar.toolbarTitle.setText(titleId);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        appbar.toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());

        Intent intent = activity.getIntent();
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        container.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Builds pageUrl?<FARM_ID>=<farm>&<FIELD_ID>=<field> with the parameter names from
        // ApiConstants; for example, farm 12 and field 3 give the values 12 and 3.
        webView.loadUrl(pageUrl + "?" + ApiConstants.FARM_ID + "=" + intent.getLongExtra(EXTRA_FARM_ID, 0)
                + "&" + ApiConstants.FIELD_ID + "=" + intent.getLongExtra(EXTRA_FIELD_ID, 0));
        return webView;
    }
}

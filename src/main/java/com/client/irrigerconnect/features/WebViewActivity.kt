/*
 * Provides a base screen that hosts one WebView under a toolbar whose title comes from
 * titleResourceId, which subclasses may override. onCreate inflates the layout and sets up the
 * toolbar, then looks up the WebView and enables JavaScript. setWebClient and loadUrl therefore
 * work only after super.onCreate has run. Subclasses show and hide a non-cancelable progress
 * dialog through a pair of methods that share the progressDialog field.
 */
package com.client.irrigerconnect.features

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.client.irrigerconnect.R
import com.client.irrigerconnect.common.util.ViewHelper
import com.client.irrigerconnect.common.widget.IrrigerProgressDialog

abstract class WebViewActivity : BaseActivity() {
    private lateinit var webView: WebView
    /**
     * Defaults to the license agreement title, and setupToolbar reads it while onCreate runs, so
     * an override changes only the toolbar text.
     */
    protected open val titleResourceId = R.string.title_activity_license_agreement
    private var progressDialog: IrrigerProgressDialog? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_webview)
        setupToolbar()

        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
    }

    protected fun setWebClient(webViewClient: WebViewClient) {
        webView.webViewClient = webViewClient
    }

    protected fun loadUrl(url: String) = webView.loadUrl(url)

    /**
     * Each call builds a new dialog and replaces the field, so dismissProgressDialog reaches only
     * the most recently shown one.
     */
    protected fun showProgressDialog() {
        progressDialog = IrrigerProgressDialog(this).apply {
            setCancelable(false)
            show()
        }
    }

    protected fun dismissProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).apply {
            setText(titleResourceId)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_toolbar_title))
        }

        setSupportActionBar(toolbar)
        // The navigation arrow routes through onBackPressed, so a subclass that overrides back
        // handling also controls what the toolbar arrow does.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        supportActionBar?.let {
            val upArrow: Drawable? =
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_left_36dp)
            // The drawable is tinted before it becomes the up indicator, so the arrow uses the
            // toolbar arrow color instead of its own.
            ViewHelper.tintDrawable(upArrow, ContextCompat.getColor(this, R.color.toolbar_arrow_color))
            it.setHomeAsUpIndicator(upArrow)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
    }
}

/*
 * Shows the license agreement page in a web view, driven by state changes from LicenseViewModel.
 * onCreate gets the view model through the injected factory, registers a callback on its uiState,
 * installs a web client that hides the progress dialog once a page finishes, then asks for the
 * agreement. The callback shows the dialog on LOADING, loads eulaUrl on SHOW_EULA, and on ERROR
 * hides the dialog and shows a short toast; onDestroy unregisters it.
 */
package com.client.irrigerconnect.features.license

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.client.irrigerconnect.R
import com.client.irrigerconnect.app.ViewModelFactory
import com.client.irrigerconnect.app.di.Injectable
import com.client.irrigerconnect.features.WebViewActivity
import javax.inject.Inject

class LicenseViewActivty: WebViewActivity(), Injectable {

    private lateinit var viewModel: LicenseViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    override val titleResourceId = R.string.license_agreement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, factory)[LicenseViewModel::class.java]

        // Registered before fetchEula so the LOADING and SHOW_EULA changes that fetchEula makes
        // are both seen.
        viewModel.uiState.addOnPropertyChangedCallback(onUiStateChanged)

        setWebClient(object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                this@LicenseViewActivty.dismissProgressDialog()
            }
        })

        // fetchEula sets both states synchronously, so the dialog opens and loading starts before
        // onCreate returns.
        viewModel.fetchEula()
    }

    override fun onDestroy() {
        viewModel.uiState.removeOnPropertyChangedCallback(onUiStateChanged)
        super.onDestroy()
    }

    private val onUiStateChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when(viewModel.uiState.get()){
                LicenseViewModel.UiState.LOADING -> {
                    this@LicenseViewActivty.showProgressDialog()
                }

                LicenseViewModel.UiState.SHOW_EULA -> {
                    this@LicenseViewActivty.loadUrl(viewModel.eulaUrl)
                }

                LicenseViewModel.UiState.ERROR -> {
                    this@LicenseViewActivty.dismissProgressDialog()
                    Toast.makeText(
                        this@LicenseViewActivty,
                        R.string.toast_unknown_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // uiState is null until the view model first sets it.
                null -> { }
            }
        }

    }
}

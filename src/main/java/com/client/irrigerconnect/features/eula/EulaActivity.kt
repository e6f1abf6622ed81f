/*
 * Shows the primary EULA and then the secondary EULA in the inherited WebView, and passes the
 * user's acceptance to EulaViewModel. onCreate works out from the intent extras which agreements
 * still need acceptance. It then registers a callback on the view model's uiState and asks the
 * view model for its first state. That callback turns each state into the progress dialog, a page
 * load, an error toast or navigation home. The toolbar done action triggers acceptEula, back
 * presses only show an explanatory dialog, and the screen finishes itself only on DONE.
 */
package com.client.irrigerconnect.features.eula

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.client.irrigerconnect.R
import com.client.irrigerconnect.app.ViewModelFactory
import com.client.irrigerconnect.app.di.Injectable
import com.client.irrigerconnect.features.WebViewActivity
import com.client.irrigerconnect.features.eula.EulaViewModel.EulaError
import com.client.irrigerconnect.navigator.Navigator
import javax.inject.Inject

class EulaActivity : WebViewActivity(), Injectable {
    @Inject
    lateinit var factory: ViewModelFactory
    private lateinit var viewModel: EulaViewModel

    object Extras {
        const val PRIMARY_URL = "primary_url"
        const val SECONDARY_URL = "secondary_url"
        const val PRIMARY_EULA_ACCEPTED = "primary_eula_accepted"
        const val SECONDARY_EULA_ACCEPTED = "secondary_eula_accepted"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // factory is lateinit, so injection must already have happened by this point or this line
        // throws.
        viewModel = ViewModelProvider(this, factory).get(EulaViewModel::class.java)

        intent.getStringExtra(Extras.PRIMARY_URL).let { primaryEulaUrl ->
            val isPrimaryEulaAccepted = intent.getBooleanExtra(Extras.PRIMARY_EULA_ACCEPTED, false)
            // An agreement needs acceptance only when its URL extra is present and its accepted
            // flag is false, and a missing flag counts as false. For example, a primary URL with
            // PRIMARY_EULA_ACCEPTED true gives false here, so only the secondary agreement can be
            // shown.
            viewModel.needToAcceptPrimaryEula = primaryEulaUrl != null && !isPrimaryEulaAccepted
        }

        intent.getStringExtra(Extras.SECONDARY_URL).let { secondaryEulaUrl ->
            val isSecondaryEulaAccepted =
                intent.getBooleanExtra(Extras.SECONDARY_EULA_ACCEPTED, false)
            viewModel.needToAcceptSecondaryEula =
                secondaryEulaUrl != null && !isSecondaryEulaAccepted
        }

        // Registered after the flags are set and before onViewCreated, so the first SHOW state set
        // there reaches this callback and loads the page.
        viewModel.uiState.addOnPropertyChangedCallback(onUiStateChanged)

        viewModel.onViewCreated()
    }

    /**
     * Property initializers run at construction, before onCreate, so this object already exists
     * when it is registered; viewModel is read only when a change arrives.
     */
    private val onUiStateChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (viewModel.uiState.get()) {
                EulaViewModel.UiState.LOADING -> {
                    showProgressDialog()
                }
                EulaViewModel.UiState.SHOW_PRIMARY_EULA -> {
                    dismissProgressDialog()
                    // The URL is read again from the intent, and nothing loads if the extra is
                    // absent.
                    intent.getStringExtra(Extras.PRIMARY_URL)
                        ?.let { loadUrl(it) }
                }
                EulaViewModel.UiState.SHOW_SECONDARY_EULA -> {
                    dismissProgressDialog()
                    intent.getStringExtra(Extras.SECONDARY_URL)
                        ?.let { loadUrl(it) }
                }
                EulaViewModel.UiState.ERROR -> {
                    dismissProgressDialog()
                    Toast.makeText(
                        this@EulaActivity,
                        getErrorMessage(viewModel.errorType), Toast.LENGTH_SHORT
                    ).show()
                }
                EulaViewModel.UiState.DONE -> {
                    dismissProgressDialog()
                    Navigator.goToHomeActivity(this@EulaActivity)
                    // Finishing after navigating home removes the agreement screen from the back
                    // stack.
                    finish()
                }
                // uiState stays null when neither agreement needs showing, until the user taps
                // done.
                null -> Unit
            }
        }
    }

    /**
     * A null errorType, which is possible before any failure, falls back to the unknown-error
     * text.
     */
    private fun getErrorMessage(errorType: EulaError?): String {
        return when (errorType) {
            EulaError.NetworkError -> getString(R.string.error_network_access)
            EulaError.NotAcceptedError -> getString(R.string.error_eula_not_accepted)
            EulaError.UnknownError -> getString(R.string.toast_unknown_error)
            else -> getString(R.string.toast_unknown_error)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity, so the callback is removed to stop it reaching
        // a destroyed screen.
        viewModel.uiState.removeOnPropertyChangedCallback(onUiStateChanged)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.eula, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            run {
                // The outcome arrives only through uiState and onUiStateChanged; this call returns
                // nothing to check.
                viewModel.acceptEula()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back never closes the screen. OK only dismisses the dialog, and the
     * toolbar arrow ends up here too.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setTitle(R.string.title_activity_license_agreement)
            .setMessage(R.string.eula_agreement_dialog_message)
            .setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            .show()
    }
}

/*
 * Tracks which of two agreements still needs acceptance and sends acceptance to UserRepository one
 * agreement per call, reporting progress through uiState. The primary agreement is handled first,
 * and the secondary one on the next acceptEula call. Once nothing is pending, finishEula clears
 * the must_accept_eula preference and sets DONE. Failures set errorType before switching uiState
 * to ERROR, and they are reported to Crashes tagged with the user id and app flavor.
 */
package com.client.irrigerconnect.features.eula

import androidx.databinding.ObservableField
import com.client.irrigerconnect.app.Preferences
import com.client.irrigerconnect.features.BaseViewModel
import com.client.irrigerconnect.model.helper.FlavorInfo
import com.client.irrigerconnect.model.repositories.UserRepository
import com.microsoft.appcenter.crashes.Crashes
import java.net.UnknownHostException
import retrofit2.HttpException

class EulaViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val uiState = ObservableField<UiState>()
    var needToAcceptPrimaryEula = false
    var needToAcceptSecondaryEula = false
    var errorType: EulaError? = null

    fun acceptEula() {
        // ObservableField notifies only when its value changes, so setting LOADING first makes
        // each later ERROR or SHOW state a real change, even after repeated failures.
        uiState.set(UiState.LOADING)

        if (needToAcceptPrimaryEula) {
            disposable.add(
                userRepository.acceptPrimaryEula()
                    .subscribe({ acceptPrimaryEulaResponse ->
                        if (acceptPrimaryEulaResponse.isSuccess
                            && acceptPrimaryEulaResponse.data.isAccepted
                        ) {
                            // Example: with both flags true, the first success clears the primary
                            // flag and shows the secondary page, and the next acceptEula call
                            // takes the secondary branch and then finishes.
                            needToAcceptPrimaryEula = false
                            if (needToAcceptSecondaryEula) {
                                uiState.set(UiState.SHOW_SECONDARY_EULA)
                            } else {
                                finishEula()
                            }
                        } else {
                            // Flags stay unchanged on failure, so the next done tap retries the
                            // same agreement.
                            handleError()
                        }
                    }, { e ->
                        handleException(e)
                    })
            )
        } else if (needToAcceptSecondaryEula) {
            disposable.add(
                userRepository.acceptSecondaryEula()
                    .subscribe({ acceptPrimaryEulaResponse ->
                        if (acceptPrimaryEulaResponse.isSuccess
                            && acceptPrimaryEulaResponse.data?.isAccepted == true
                        ) {
                            needToAcceptSecondaryEula = false
                            finishEula()
                        } else {
                            handleError()
                        }
                    }, { e ->
                        handleException(e)
                    })
            )
        } else {
            // Nothing is pending, for example when both agreements arrive already accepted, so
            // this finishes without any request.
            finishEula()
        }
    }

    private fun finishEula() {
        Preferences.getInstance().setPref("must_accept_eula", false)
        uiState.set(UiState.DONE)
    }

    fun onViewCreated() {
        if (needToAcceptPrimaryEula) {
            uiState.set(UiState.SHOW_PRIMARY_EULA)
        } else if (needToAcceptSecondaryEula) {
            uiState.set(UiState.SHOW_SECONDARY_EULA)
        }
    }

    private fun handleError() {
        trackError(Exception("Unable to accept eula"))
        // errorType is assigned before uiState changes, so the observer reads the matching error
        // when it is notified.
        errorType = EulaError.NotAcceptedError
        uiState.set(UiState.ERROR)
    }

    private fun handleException(e: Throwable) {
        // An unresolved host or a retrofit HttpException for a non-2xx response counts as a
        // network error, and anything else counts as unknown.
        errorType = if (e is UnknownHostException || e is HttpException) {
            EulaError.NetworkError
        } else {
            EulaError.UnknownError
        }

        trackError(e)

        uiState.set(UiState.ERROR)
    }

    private fun trackError(e: Throwable) {
        Crashes.trackError(
            e,
            hashMapOf(
                "user_id" to userRepository.userId.toString(),
                "app_flavor" to FlavorInfo.getAppInterface()
            ).toMap(), null
        )
    }

    enum class UiState {
        LOADING,
        SHOW_PRIMARY_EULA,
        SHOW_SECONDARY_EULA,
        ERROR,
        DONE
    }

    sealed class EulaError {
        object NetworkError : EulaError()
        object NotAcceptedError : EulaError()
        object UnknownError : EulaError()
    }
}

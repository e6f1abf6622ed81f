/*
 * Holds the state and address for the license screen, with uiState moving from LOADING to
 * SHOW_EULA or ERROR. fetchEula builds a fixed address through ServerSetting at once.
 * fetchDynamicEula asks clientApi on the io scheduler, handles the reply on the main thread and
 * keeps the subscription in disposable.
 */
package com.client.irrigerconnect.features.license

import androidx.databinding.ObservableField
import com.client.irrigerconnect.features.BaseViewModel
import com.client.irrigerconnect.model.helper.FlavorInfo
import com.client.irrigerconnect.model.helper.LocaleUtils
import com.client.irrigerconnect.network.api.ClientApi
import com.client.irrigerconnect.network.api.ServerSetting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LicenseViewModel (

        private val clientApi: ClientApi

) : BaseViewModel() {

    enum class UiState {
        LOADING,
        SHOW_EULA,
        ERROR
    }

    val uiState = ObservableField<UiState>()

    /**
     * Stays empty until a fetch assigns it.
     */
    var eulaUrl: String = ""

    fun fetchEula() {
        uiState.set(UiState.LOADING)
        // Assigned before SHOW_EULA is set because observers read eulaUrl as soon as that state
        // arrives.
        eulaUrl = ServerSetting.url("https://eula.example/terms-of-use/")
        uiState.set(UiState.SHOW_EULA)
    }

    fun fetchDynamicEula() {
        uiState.set(UiState.LOADING)
        val flowable = clientApi.getEula(
                FlavorInfo.getAppInterface(),
                "primary",
                LocaleUtils.getFormattedLocal())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // An unsuccessful reply, a missing primary contentUrl or a stream error all end in ERROR.
        disposable.add(flowable.subscribe({
            if (it.isSuccess) {
                val primaryEuaUrl = it.data.eula.primary?.contentUrl
                if (primaryEuaUrl != null) {
                    eulaUrl = primaryEuaUrl
                    uiState.set(UiState.SHOW_EULA)
                } else {
                    uiState.set(UiState.ERROR)
                }
            } else {
                uiState.set(UiState.ERROR)
            }
        }, {
            uiState.set(UiState.ERROR)
        }))
    }
}

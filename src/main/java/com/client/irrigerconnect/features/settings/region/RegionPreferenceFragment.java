/*
 * Preference screen for four regional settings kept on the user record: measurement system,
 * temperature unit, date format and number format. setValues fills each list from the Realm user,
 * and onResume binds each list to a listener carrying its configuration type code from 1 to 4. A
 * change is not saved when it is picked. The listener sends it to the server API, and only on an
 * "ok" status does it post a ConfigurationChanged event, write the value into the Realm user and
 * update the list's value and summary.
 */
package com.client.irrigerconnect.features.settings.region;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.features.settings.common.BasePreferenceFragment;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.network.api.CallbackWrapper;
import com.client.irrigerconnect.network.api.model.UpdateConfiguration;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragmento para configuração de Região: Sistema de medição, Unidade de temperatura, Configuração de
 * Data do sistema e configuração de números.
 */
public class RegionPreferenceFragment extends BasePreferenceFragment {

    /**
     * These four are found by string-resource key in onCreatePreferences and cast to
     * ListPreference wherever a value is set.
     */
    private Preference prefMeasurementSystem;
    private Preference prefTemperatureUnit;
    private Preference prefNumbersConfiguration;
    private Preference prefDateConfiguration;

    public RegionPreferenceFragment() {
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.pref_region);
        setHasOptionsMenu(true);

        prefMeasurementSystem = findPreference(getString(R.string.pref_key_measurement_system));
        prefTemperatureUnit = findPreference(getString(R.string.pref_key_temperature_units));
        prefNumbersConfiguration = findPreference(getString(R.string.pref_key_numbers));
        prefDateConfiguration = findPreference(getString(R.string.pref_key_dates));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The type codes follow the parameter description of onChangeListPreference. This runs
        // after the base onResume has already called setValues.
        bindPreferenceToListener(prefMeasurementSystem, onChangeListPreference(1));
        bindPreferenceToListener(prefTemperatureUnit, onChangeListPreference(2));
        bindPreferenceToListener(prefDateConfiguration, onChangeListPreference(3));
        bindPreferenceToListener(prefNumbersConfiguration, onChangeListPreference(4));
    }

    /**
     * Preference Listener para ser usado nas listpreferences de configuração.
     *
     * @param configurationType tipo de configuração a ser mudada: 1 para sistema de medição;
     *                          2 para unidade de temperatura; 3 para configuração de data do sistema;
     *                          4 para configuração de número.
     * @return listener
     */
    private Preference.OnPreferenceChangeListener onChangeListPreference(int configurationType) {
        return (preference, newValue) -> {

            // A value that is not all digits is rejected before any request, so only numeric codes
            // reach the API.
            if (!TextUtils.isDigitsOnly(newValue.toString())) return false;

            // editando a preferencia na api
            ProgressDialog progress = ProgressDialog.show(getContext(),
                    getString(R.string.loading),
                    getString(R.string.wait_while_updating_preferences_in_server), true);

            // user was loaded in the base onStart. The request carries the user id, the type code,
            // the raw new value and the user type.
            Call<UpdateConfiguration> call = App.getApi().updateConfiguration(
                    user.getUserId(),
                    configurationType,
                    newValue.toString(),
                    user.getUserType());

            // Registering the call lets onStop cancel it if the screen is left before the reply
            // arrives.
            autoCancelCall(call).enqueue(new CallbackWrapper<UpdateConfiguration>() {
                @Override
                public void onResponse(Call<UpdateConfiguration> call, Response<UpdateConfiguration> response) {
                    super.onResponse(call, response);
                    progress.dismiss();
                    // body and status come from the CallbackWrapper superclass; when there is no
                    // body, nothing is changed and no message is shown.
                    if (body == null) return;

                    switch (status) {
                        case "ok":
                            EventBus.getDefault().post(new ConfigurationChanged());
                            // The transaction updates the user through the lambda's own realm
                            // parameter. The list value is then set by hand, because the listener
                            // returned false and the preference did not take the value itself.
                            realm.executeTransaction(realm ->
                                    UserDAO.getUserFromRealm(realm).setNewConfiguracao(configurationType,
                                            newValue.toString()));
                            ((ListPreference) preference).setValue(newValue.toString());
                            updatePreferenceOnUI(preference, newValue);
                            break;
                        // Any status other than "ok", known or not, produces the same generic
                        // error toast.
                        case "unknown_error":
                        default:
                            Utils.toast(getString(R.string.toast_unknown_error));
                            break;
                    }
                }

                @Override
                public void onFailure(Call<UpdateConfiguration> call, Throwable t) {
                    super.onFailure(call, t);
                    progress.dismiss();

                    // After a cancellation, for example from onStop, or once the activity is gone
                    // or finishing, no message is shown. Otherwise only an IOException gives a
                    // connection message, and other failures are silent apart from the dismissed
                    // dialog.
                    if (call.isCanceled() || getActivity() == null || getActivity().isFinishing())
                        return;

                    if (t instanceof IOException)
                        Utils.toast(getString(R.string.msg_failed_to_connect));
                }
            });
            // Returning false keeps the preference from storing newValue right away; it is applied
            // only in the "ok" branch above.
            return false;
        };
    }

    @Override
    protected void setValues() {
        // Each list is filled from the user's stored configuration. Which overload below is used
        // depends on each getter's return type.
        setValueForListPreference((ListPreference) prefMeasurementSystem, user.getMeasurementConfiguration());
        setValueForListPreference((ListPreference) prefTemperatureUnit, user.getTemperatureConfiguration());
        setValueForListPreference((ListPreference) prefDateConfiguration, user.getDateConfiguration());
        setValueForListPreference((ListPreference) prefNumbersConfiguration, user.getNumberConfiguration());
    }

    private void setValueForListPreference(ListPreference listPreference, int value) {
        listPreference.setValue(String.valueOf(value));
        listPreference.setDefaultValue(String.valueOf(value));
    }

    /**
     * The current value is lowercased and the default keeps its case, so "Metric" becomes the
     * value "metric" with the default "Metric".
     */
    private void setValueForListPreference(ListPreference listPreference, String value) {
        listPreference.setValue(value.toLowerCase());
        listPreference.setDefaultValue(value);
    }
}

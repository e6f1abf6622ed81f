/*
 * Preference screen with a single list for the decision view type. onCreatePreferences inflates
 * the XML and finds the list, and the base onResume fills it from the app's Preferences store with
 * 1 as the default. This class's onResume then binds a listener that saves a chosen value as an
 * int and also copies it into Preferences.Constants.KEY_DECISION_VIEW.
 */
package com.client.irrigerconnect.features.settings.dataview;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.features.settings.common.BasePreferenceFragment;

public class DataViewFragment extends BasePreferenceFragment {

    /**
     * Assigned in onCreatePreferences and null before that; setValues casts it to ListPreference.
     */
    public Preference prefDecisionType;


    public DataViewFragment() {
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.pref_visualizacao_dados);
        setHasOptionsMenu(true);

        prefDecisionType = findPreference(Preferences.Constants.KEY_DECISION_VIEW_TYPE);

    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs after super.onResume, so setValues has already put the stored value into the
        // list before the summary is bound. The listener parses newValue with Integer.valueOf, so
        // every entry value must be an integer string: choosing "2" stores 2 under the key and in
        // KEY_DECISION_VIEW.
        bindPreferenceToListener(prefDecisionType, (preference, newValue) -> {
            Preferences.getInstance().setPref(Preferences.Constants.KEY_DECISION_VIEW_TYPE, Integer.valueOf(newValue.toString()).intValue());
            updatePreferenceOnUI(preference, newValue);
            Preferences.Constants.KEY_DECISION_VIEW = Integer.valueOf(newValue.toString());
            return true;
        });


    }

    @Override
    protected void setValues() {
        setValueForListPreference((ListPreference) prefDecisionType, Preferences.getInstance().getPref(Preferences.Constants.KEY_DECISION_VIEW_TYPE, 1));
    }

    /**
     * Sets both the current and the default value to the decimal string, for example 1 becomes
     * "1".
     */
    private void setValueForListPreference(ListPreference listPreference, int value) {
        listPreference.setValue(String.valueOf(value));
        listPreference.setDefaultValue(String.valueOf(value));
    }

    /**
     * Only the current value is lowercased; the default keeps the given case.
     */
    private void setValueForListPreference(ListPreference listPreference, String value) {
        listPreference.setValue(value.toLowerCase());
        listPreference.setDefaultValue(value);
    }

}

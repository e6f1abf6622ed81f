/*
 * Base for preference screens that keeps a Realm instance and the current user loaded while the
 * fragment is started, shows each preference's value as its summary, and tracks Retrofit calls so
 * they are cancelled when the fragment stops. onStart opens Realm and loads the user, then
 * onResume calls the subclass's setValues, so subclasses can read user there. Subclasses register
 * requests through autoCancelCall and attach listeners with bindPreferenceToListener. The Realm
 * instance stays open across stop/start cycles and is closed only in onDestroy.
 */
package com.client.irrigerconnect.features.settings.common;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.User;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    /**
     * Calls registered through autoCancelCall since the last onStop; the list is emptied there.
     */
    private final List<Call<?>> calls = new ArrayList<>();
    protected User user;
    protected Realm realm;

    /**
     * For a ListPreference the summary becomes the entry label at the index whose value equals
     * newValue, or is cleared when no entry matches (for example the fallback "default"). Any
     * other preference shows the raw string. It always returns true, so it accepts the change if
     * used as a listener.
     */
    protected Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener = (preference, newValue) -> {
        String stringValue = newValue.toString();
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int prefIndex = listPreference.findIndexOfValue(stringValue);
            if (prefIndex >= 0 ) {
                CharSequence[] labels = listPreference.getEntries();
                preference.setSummary(labels[prefIndex]);
            }else preference.setSummary(null);
        } else preference.setSummary(stringValue);

        return true;
    };

    /**
     * The stored value is read as a String from the default SharedPreferences, with "default" when
     * the key is absent, and passed to the shared summary updater rather than to listener. This
     * means listener's side effects do not run at bind time, only on later user changes.
     */
    protected void bindPreferenceToListener(Preference preference, Preference.OnPreferenceChangeListener listener) {

        sBindPreferenceSummaryToValueListener.onPreferenceChange(preference,
                PreferenceManager
                        .getDefaultSharedPreferences(preference.getContext())
                        .getString(preference.getKey(), "default"));

        preference.setOnPreferenceChangeListener(listener);
    }

    protected void updatePreferenceOnUI(Preference preference, Object newValue) {
        sBindPreferenceSummaryToValueListener.onPreferenceChange(preference, newValue);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The instance is reused across start/stop cycles and reopened only if there is none yet
        // or it was closed. The user is then reloaded so that setValues in onResume sees current
        // data.
        if (realm == null || realm.isClosed()) realm = Realm.getDefaultInstance();
        user = UserDAO.getUserFromRealm(realm);
    }

    // Para que as chamadas não fiquem rodando mesmo depois da activity ser finalizada
    @Override
    public void onStop() {
        // Only calls that were already executed and not yet cancelled get cancel(). The list is
        // cleared afterwards so finished calls are not kept.
        for (Call<?> call : calls) {
            if (call != null && call.isExecuted() && !call.isCanceled()) {
                call.cancel();
            }
        }
        calls.clear();
        super.onStop();
    }

    /**
     * Registers call for cancellation in onStop and returns it unchanged, so the result can be
     * chained, as in autoCancelCall(call).enqueue(...).
     */
    protected <T> Call<T> autoCancelCall(Call<T> call) {
        calls.add(call);
        return call;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exceptions thrown by a subclass's setValues are printed and swallowed, so a failed fill
        // leaves the previous widget values and does not interrupt onResume.
        try {
            setValues();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onStart; onStop leaves it open.
        realm.close();
        super.onDestroy();
    }

    protected abstract void setValues();
}

package com.client.irrigerconnect.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.client.irrigerconnect.bus.SharedPreferenceChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's own settings, in a file of their own (the settings screens keep theirs in the default
 * file). App calls init() at start; every change of a value is posted as a
 * SharedPreferenceChangeEvent.
 */
public class Preferences {

    private static final String FILE_NAME = "irrigerconnect_preferences";

    private static Preferences instance;

    private final SharedPreferences preferences;

    // Held here because SharedPreferences keeps its listeners only weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener = (sharedPreferences, key) -> {
        if (key != null) {
            EventBus.getDefault().post(new SharedPreferenceChangeEvent(key));
        }
    };

    private Preferences(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences.registerOnSharedPreferenceChangeListener(changeListener);
    }

    public static void init(Context context) {
        instance = new Preferences(context.getApplicationContext());
    }

    public static Preferences getInstance() {
        return instance;
    }

    public void setPref(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setPref(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setPref(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void setPref(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getPref(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getPref(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getPref(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getPref(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }

    public static class Constants {
        public static final String KEY_MSAL_USER = "msal_user";
        /**
         * Also the key of the ListPreference in pref_visualizacao_dados.xml.
         */
        public static final String KEY_DECISION_VIEW_TYPE = "decision_view_type";
        public static final int VALUE_DECISION_VIEW_TYPE_BRAZILIAN = 1;
        public static final int DECISION_VIEW_TYPE_AMERICAN = 2;
        /**
         * The view type stored at sign-in; the data-view setting updates it.
         */
        public static int KEY_DECISION_VIEW = VALUE_DECISION_VIEW_TYPE_BRAZILIAN;
    }
}

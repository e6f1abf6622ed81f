package com.client.irrigerconnect.bus;

/**
 * A value of app.Preferences changed; posted by Preferences.
 */
public class SharedPreferenceChangeEvent {
    public final String key;

    public SharedPreferenceChangeEvent(String key) {
        this.key = key;
    }
}

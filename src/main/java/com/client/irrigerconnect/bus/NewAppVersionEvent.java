package com.client.irrigerconnect.bus;

/**
 * A newer version of the app is published.
 */
public class NewAppVersionEvent {
    public final String versionName;

    public NewAppVersionEvent(String versionName) {
        this.versionName = versionName;
    }
}

package com.client.irrigerconnect.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Binds the Authenticator of the sync account type for the system's AccountManager.
 */
public class AuthenticatorService extends Service {

    private Authenticator authenticator;

    @Override
    public void onCreate() {
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}

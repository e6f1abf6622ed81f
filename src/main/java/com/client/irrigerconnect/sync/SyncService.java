package com.client.irrigerconnect.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Hands the system the binder of the app's single SyncAdapter (injected by Dagger).
 */
public class SyncService extends Service {

    @Inject
    SyncAdapter sSyncAdapter;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return sSyncAdapter.getSyncAdapterBinder();
    }
}

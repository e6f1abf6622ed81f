/*
 * Reports connectivity by reading the active network from ConnectivityManager and reading it again
 * on every connectivity broadcast. The one registered receiver is the shared state: a start
 * replaces it and a stop unregisters it, so each start needs a later stop.
 */
package com.client.irrigerconnect.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Tells whether the device is online: the current state first, then each change, on the main
 * thread.
 */
public class NetworkHandler {

    private final Application context;
    private BroadcastReceiver receiver;

    @Inject
    public NetworkHandler(Application context) {
        this.context = context;
    }

    /**
     * Starts watching the connection; a stream started before is stopped first.
     */
    @SuppressWarnings("deprecation")
    public Observable<Boolean> startNetworkStateStream() {
        stopNetworkStateStream();
        // Seeded with the state at start, so a subscriber gets a value at once, before any
        // broadcast arrives.
        BehaviorSubject<Boolean> online = BehaviorSubject.createDefault(isOnline());
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                online.onNext(isOnline());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts that repeat the last state are dropped: readings true, true, false reach
        // subscribers as true, false.
        return online.distinctUntilChanged();
    }

    public void stopNetworkStateStream() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Cleared so that a second stop does nothing instead of unregistering the same
            // receiver again, which Android rejects with IllegalArgumentException.
            receiver = null;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}

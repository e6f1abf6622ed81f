/*
 * Stand-in for com.patloew.rxlocation.FusedLocation (RxLocation): the updates that a request asks
 * for, taken from the platform's LocationManager (GPS for high accuracy, else the network
 * provider) at the request's interval, on the main thread, until the subscription ends.
 */
package com.patloew.rxlocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class FusedLocation {

    private final LocationManager manager;

    FusedLocation(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Flowable<Location> updates(LocationRequest request, BackpressureStrategy strategy) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        return Flowable.create(emitter -> {
            LocationListener listener = emitter::onNext;
            manager.requestLocationUpdates(provider, request.getInterval(), 0, listener, Looper.getMainLooper());
            emitter.setCancellable(() -> manager.removeUpdates(listener));
        }, strategy);
    }
}

/*
 * Stand-in for com.patloew.rxlocation.RxLocation (RxLocation), whose fused location needs Google
 * Play services, which can't connect on this host. Only the members the app calls: location()
 * hands on the platform's LocationManager updates (FusedLocation).
 */
package com.patloew.rxlocation;

import android.content.Context;

public class RxLocation {

    private final FusedLocation location;

    public RxLocation(Context context) {
        location = new FusedLocation(context);
    }

    public FusedLocation location() {
        return location;
    }
}

// Stands in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): see maps.MapView.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

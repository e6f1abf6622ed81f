// Stands in for com.google.android.gms.maps.model.Marker (play-services-maps): see maps.MapView.
package com.google.android.gms.maps.model;

public final class Marker {
    private Object tag;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}

// Stands in for com.google.android.gms.maps.model.Polygon (play-services-maps): see maps.MapView.
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final View view;
    private Object tag;

    /**
     * This constructor is public in this stub, unlike in the real class, and the view is the
     * polygon's row on the map.
     */
    public Polygon(List<LatLng> points, View view) {
        this.points = points;
        this.view = view;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** Takes the polygon off the map. */
    public void remove() {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}

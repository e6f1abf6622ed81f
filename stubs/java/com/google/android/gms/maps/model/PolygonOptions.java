// Stands in for com.google.android.gms.maps.model.PolygonOptions (play-services-maps): see maps.MapView.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    /**
     * Stroke width and color start at 0 here, where the real class starts at 10 pixels and opaque
     * black; neither has a getter here.
     */
    private float strokeWidth;
    private int fillColor;
    private int strokeColor;
    private boolean geodesic;
    private boolean clickable;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) this.points.add(point);
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolygonOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isClickable() {
        return clickable;
    }
}

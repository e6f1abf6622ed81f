// Stands in for com.google.android.gms.maps.GoogleMap (play-services-maps): see MapView. Keeps the camera, map type
// and listeners; each polygon or marker added becomes a row of the MapView.
package com.google.android.gms.maps;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private CameraUpdate camera;
    private OnPolygonClickListener onPolygonClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /**
     * Stores the update at once, just like moveCamera. Unlike play-services-maps, which moves the
     * camera there in an animation.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        onPolygonClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /** Takes every polygon and marker off the map. */
    public void clear() {
        view.removeAllViews();
    }

    public Marker addMarker(MarkerOptions options) {
        TextView row = new TextView(view.getContext());
        row.setText(options.getTitle());
        if (options.getIcon() != null) {
            row.setCompoundDrawablesWithIntrinsicBounds(options.getIcon().resourceId, 0, 0, 0);
        }
        Marker marker = new Marker();
        // In this stub the listener fires on a plain click of the marker's row. The real map calls
        // it for a click on the info window that opens above a tapped marker.
        row.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
        });
        return add(row, marker);
    }

    public Polygon addPolygon(PolygonOptions options) {
        TextView row = new TextView(view.getContext());
        row.setBackgroundColor(options.getFillColor());
        row.setMinHeight((int) (24 * view.getResources().getDisplayMetrics().density));
        Polygon polygon = new Polygon(options.getPoints(), row);
        if (options.isClickable()) {
            row.setOnClickListener(v -> {
                if (onPolygonClickListener != null) onPolygonClickListener.onPolygonClick(polygon);
            });
        }
        return add(row, polygon);
    }

    private <T> T add(TextView row, T shape) {
        row.setTag(shape);
        view.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return shape;
    }
}

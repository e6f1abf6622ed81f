/*
 * Shows one farm on a satellite Google map and, in full-map mode, draws its fields as tinted
 * shapes plus markers for its weather stations and sensors. The farm id and mode arrive as
 * fragment arguments, and onCreate loads the user and farm from the realm. Each onStart registers
 * on the EventBus and requests the map, and onMapReady draws everything and installs click
 * listeners; onStop unregisters and wipes the map and the polygon list, so every start redraws
 * from scratch. A farm-selection event swaps the farm and redraws in place, and taps lead to a
 * snackbar, a decision dialog or posted click events.
 */
package com.client.irrigerconnect.features.map;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.bus.MapFieldClick;
import com.client.irrigerconnect.bus.MapSensorClick;
import com.client.irrigerconnect.bus.MapStationClick;
import com.client.irrigerconnect.features.decision.DecisionAdapter;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Equipment;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.Sensor;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.WeatherStation;
import com.client.irrigerconnect.model.helper.ModelHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.maps.android.SphericalUtil;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The mapView calls in onCreateView, onStart, onResume, onPause, onStop, onDestroy and onLowMemory
 * forward the fragment's lifecycle to the embedded map view, which needs them to render.
 */
public class MapFragment extends BaseHomeFragment implements OnMapReadyCallback {

    /**
     * Argument key for the farm id read in onCreate.
     */
    public static final String ARG_FARM = "farm";
    /**
     * Argument key for the full-map flag; when it is false only the camera and map type are set,
     * with no shapes or markers.
     */
    public static final String ARG_MAP_FULL = "clean_map";

    private MapView mapView;
    /**
     * Null until onMapReady runs; drawing code either checks it or is only reached after it is
     * set.
     */
    private GoogleMap googleMap;
    private Farm farm;
    private long farmId;
    private User user;
    /**
     * Every field shape currently on the map, collected by the drawing methods so setMapBounds can
     * fit the camera to them; it must be cleared whenever the map is cleared.
     */
    private List<Polygon> polygons = new ArrayList<>();
    private boolean fullMap = false;

    /**
     * Creates a new instance for the given farm
     */
    public static MapFragment newInstance(long farmId, boolean fullMap) {
        // Arguments survive recreation of the fragment, which is why the id and flag go in a
        // bundle rather than in fields.
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_FARM, farmId);
        args.putBoolean(ARG_MAP_FULL, fullMap);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance; without arguments there is no farm id
        // to load.
        if (getArguments() == null) {
            throw new RuntimeException("MapFragment initialized without arguments");
        }
        this.farmId = getArguments().getLong(ARG_FARM);
        // The default of true only applies when the key is absent, and newInstance always sets it.
        this.fullMap = getArguments().getBoolean(ARG_MAP_FULL, true);
        user = UserDAO.getUserFromRealm(realm);
        // The farm may be null if the id is not in the realm; drawMap then returns without
        // drawing.
        this.farm = FarmDAO.getFarm(realm, farmId);
    }

    @Override
    public void onDestroy() {
        // Relies on onCreateView having run, since mapView is assigned there.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Pairs with the register call in onStart; EventBus throws if the same subscriber
        // registers twice, so both calls must stay in matching lifecycle methods.
        EventBus.getDefault().unregister(this);
        mapView.onStop();
        // The map and the polygon list are cleared here because onMapReady draws the farm again on
        // the next start.
        if (googleMap != null) {
            googleMap.clear();
        }
        polygons.clear();
        super.onStop();
    }

    @Override
    public void setFarm(Farm farm) {
        // The incoming farm replaces the held one only when the held one is missing, no longer a
        // valid realm object, a different farm, or the incoming one is flagged as updated.
        // Re-selecting the same unchanged farm, for example, keeps the current object.
        if (this.farm == null || !this.farm.isValid() || this.farm.getFarmId() != farm.getFarmId() || farm.updated) {
            this.farm = farm;
        }
        // Reads from this.farm, so it reflects whichever instance was kept.
        this.farmId = this.farm.getFarmId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map, container, false);
        mapView = (MapView) rootView.findViewById(R.id.mv_mapa_map);
        // Passing the saved state lets the map view restore its own state, such as the camera.
        mapView.onCreate(savedInstanceState);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
        // A farm change that arrives before onMapReady only updates the farm, which onMapReady
        // then draws.
        EventBus.getDefault().register(this);
        mapView.getMapAsync(this);  // calls onMapReady
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * Runs on the main thread because it touches the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent farmSpinner) {
        setFarm(farmSpinner.farm);
        // The map is cleared along with the polygon list. Otherwise the old farm's shapes and
        // markers would stay visible and nothing would hold them anymore.
        polygons.clear();
        if (googleMap != null) {
            googleMap.clear();
            // Without a ready map only the farm is swapped, and onMapReady draws it later.
            drawMap(googleMap);
        }
    }

    /**
     * Draws the farm and, for the full map, its fields, weather stations and sensors
     */
    private void drawMap(@NonNull GoogleMap googleMap) {
        // Drawing is skipped when the host activity is gone or the farm is missing or no longer
        // valid in the realm, since reading an invalid realm object throws.
        if (getActivity() == null || getActivity().isFinishing() || farm == null || !farm.isValid()) {
            return;
        }

        // The camera first centers on the farm location at zoom level 10; in full-map mode
        // setMapBounds may then move it to fit the field shapes.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(farm.getLatitude(), farm.getLongitude()), 10));
        if (googleMap.getMapType() != GoogleMap.MAP_TYPE_SATELLITE) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }

        // Fields are drawn before setMapBounds because it reads the polygon list they fill.
        if (fullMap) {
            if (farm.getFields() != null) {
                drawFieldsInMap(farm.getFields());
            }

            if (farm.getWeatherStations() != null) {
                drawEstacoesInMap(farm.getWeatherStations());
            }

            if (farm.getSensors() != null) {
                drawSensorsInMap(farm.getSensors());
            }

            setMapBounds();
        }
    }

    private void drawFieldsInMap(List<Field> fields) {
        if (googleMap == null) {
            return;
        }
        for (Field field : fields) {
            // Fields are skipped when they have no type, type 0, a type-1 circle whose center is
            // exactly 0,0, or a type-2 or type-4 polygon without coordinate text. Any other type
            // value passes this check but matches neither branch below, so it is not drawn either.
            Integer geoLocalizationType = field.getGeolocalizationType();
            // 1: circle around a center point, 2 and 4: polygon from coordinates
            if (geoLocalizationType == null || geoLocalizationType == 0 ||
                    geoLocalizationType == 1 && field.getLatitude() == 0.0 && field.getLongitude() == 0.0 ||
                    (geoLocalizationType == 2 ||
                            geoLocalizationType == 4) && (field.getGeolocalizationCoordinates() == null || field.getGeolocalizationCoordinates().isEmpty())) {
                continue;
            }

            if (geoLocalizationType == 2 ||
                    geoLocalizationType == 4) {
                drawPolygonForField(field);
            } else if (geoLocalizationType == 1) {
                drawCircleForField(field);
            }
        }

    }

    private void drawEstacoesInMap(List<WeatherStation> stations) {
        for (WeatherStation station : stations) {
            // A position of exactly 0,0 is treated as unset, so such stations get no marker.
            if (station.getLatitude() == 0 && station.getLongitude() == 0) {
                continue;
            }
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_maps_station_meteorological_32dp))
                    .position(new LatLng(station.getLatitude(), station.getLongitude()))
                    .draggable(false)
                    .title(station.getName()));
            // The tag lets the info-window listener recognise the station and post it in an event.
            marker.setTag(station);
        }
    }

    private void drawSensorsInMap(List<Sensor> sensors) {
        // Hides the map's my-location button; the same call recurs in other drawing and click
        // paths.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        for (Sensor sensor : sensors) {
            if (sensor.getLatitude() == 0 && sensor.getLongitude() == 0) {
                continue;
            }

            BitmapDescriptor icon;
            // The title joins the type and info text with a space, e.g. type "T" and info "5" give
            // "T 5"; a missing info leaves "T " and a missing type gives just the info.
            String name = "";
            if (sensor.getSensorType() != null) {
                name = sensor.getSensorType() + " ";
            }
            if (sensor.getInfo1() != null) {
                name += sensor.getInfo1();
            }
            // The category text chooses the icon, and two categories share the soil-moisture icon.
            // Unknown categories get the map's default marker with the same title and tag, and
            // continue skips the shared marker code below.
            switch (sensor.getCategory()) {
                case "Composto":
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_maps_sensor_soil_moisture_aquatrac_32dp);
                    break;
                case "Chuva":
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_maps_sensor_rainfall_rain_bucket_32dp);
                    break;
                case "Umidade":
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_maps_sensor_soil_moisture_aquatrac_32dp);
                    break;
                case "Irrigacao":
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_maps_sensor_irrigation_field_commander_32dp);
                    break;
                default:
                    googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(sensor.getLatitude(), sensor.getLongitude()))
                            .draggable(false)
                            .title(name)).setTag(sensor);
                    continue;
            }

            googleMap.addMarker(new MarkerOptions()
                    .icon(icon)
                    .position(new LatLng(sensor.getLatitude(), sensor.getLongitude()))
                    .draggable(false)
                    .title(name)).setTag(sensor);
        }
    }

    /**
     * Method that should center the map on fields and not on sensors / weather stations
     */
    private void setMapBounds() {
        // With no field shapes the camera stays centered on the farm as set in drawMap.
        if (polygons.size() == 0) {
            return;
        }

        // The bounds include every vertex of every field shape, so the camera fits all fields with
        // 10 pixels of padding.
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Polygon polygon : polygons) {
            List<LatLng> pts = polygon.getPoints();
            for (LatLng point : pts) {
                builder.include(point);
            }
        }
        final LatLngBounds bounds = builder.build();
        // newLatLngBounds with only padding throws if the map view has not been laid out yet; the
        // fallback posts a plain moveCamera to the activity's decor view so it is retried later on
        // the main thread.
        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
        } catch (Exception e) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().getWindow().getDecorView().post(() -> {
                    // The map reference is checked again because the posted task runs later.
                    if (googleMap != null) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
                    }
                });
            }
        }
    }

    /**
     * Draws a polygon for the given field
     *
     * @param field given field
     */
    private void drawPolygonForField(@NonNull Field field) {
        String coords = field.getGeolocalizationCoordinates();
        if (coords == null) {
            return;
        }
        //00.000000,-00.000000|00.000000,-00.000000
        String[] latLngs = coords.split("\\|");
        if (latLngs.length == 0) {
            return;
        }

        List<LatLng> latLngsList = new ArrayList<>(latLngs.length);
        for (String latLng : latLngs) {
            // The limit of 2 keeps any further commas in the longitude part, which
            // Double.parseDouble must then accept; a piece without a comma or with non-numeric
            // text throws.
            String[] latLngNew = latLng.split(",", 2);
            double lat = Double.parseDouble(latLngNew[0]);
            double lng = Double.parseDouble(latLngNew[1]);
            latLngsList.add(new LatLng(lat, lng));
        }

        int alpha = 0xAA000000;        // com transparencia
        int strokeAlpha = 0xDD000000;  // menos transparencia
        // The mask ~0xFF000000 keeps only the RGB bits of the field's color and the OR puts the
        // chosen alpha on top; a field color of 0xFF336699 becomes fill 0xAA336699 and stroke
        // 0xDD336699.
        int fillColor = alpha | (~0xFF000000 & ModelHelper.getColorForFieldInMap(field));
        int strokeColor = strokeAlpha | (~0xFF000000 & ModelHelper.getColorForFieldInMap(field));

        // Polygons are clickable so the polygon click listener can read the field from the tag set
        // below.
        Polygon polygon = googleMap.addPolygon(new PolygonOptions()
                .strokeWidth(6)
                .fillColor(fillColor)
                .geodesic(true)
                .clickable(true)
                .strokeColor(strokeColor)
                .addAll(latLngsList));

        polygon.setTag(field);
        // Recorded so setMapBounds includes this shape.
        polygons.add(polygon);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    }


    /**
     * @param field for the drawing of the circle
     */
    private void drawCircleForField(@NonNull Field field) {
        // Same alpha masking as for polygons.
        int alpha = 0xAA000000;
        int strokeAlpha = 0xDD000000;
        int fillColor = alpha | (~0xFF000000 & ModelHelper.getColorForFieldInMap(field));
        int strokeColor = strokeAlpha | (~0xFF000000 & ModelHelper.getColorForFieldInMap(field));
        // Compute the radius in meters
        Equipment equipment = field.getEquipment();
        // The radius in meters is the last tower's radius plus the overhang; e.g. 400 and 20 give
        // 420. The field must have equipment here.
        double radius = equipment.getLatestTowerRadius() + equipment.getOverhang();

        // The angles are truncated to whole degrees, e.g. 45.9 becomes 45, because the point
        // generator steps one degree at a time.
        List<LatLng> latLngsDrawn = getLatLngsForCircle(new LatLng(field.getLatitude(), field.getLongitude()),
                (int) field.getStartingAngle(), (int) field.getEndingAngle(), radius);

        // The circle or slice is drawn as a polygon with a thinner stroke than field polygons and
        // is stored in the same list, so it is clickable and counted in the bounds.
        Polygon polygon = googleMap.addPolygon(new PolygonOptions()
                .strokeWidth(4.5f)
                .fillColor(fillColor)
                .geodesic(true)
                .clickable(true)
                .strokeColor(strokeColor)
                .addAll(latLngsDrawn));
        polygon.setTag(field);
        polygons.add(polygon);
    }

    /**
     * Computes the latLngs to draw a circle, given the center, the start and end angles and a radius in meters
     *
     * @param center   center of the circle
     * @param startPos start angle
     * @param endPos   end angle
     * @param radius   radius in meters
     * @return the list of coordinates needed to draw the circle or slice
     */
    private List<LatLng> getLatLngsForCircle(LatLng center, int startPos, int endPos, double radius) {
        // Walks one degree at a time from startPos, placing a point radius meters from the center
        // along each heading via SphericalUtil.computeOffset, for at most 360 points.
        int pos;
        int count = 0;

        List<LatLng> latLngs = new ArrayList<>(360);
        pos = startPos;
        // when full circle, then start and end angle are 0
        if (startPos == 0 && endPos == 0) {
            // Tracing 0 and 0: points are placed at headings 0 through 359, the loop stops after
            // 360 points, and no center point is added, giving a closed ring.
            endPos = 360;
        }

        // For a slice from 90 to 180 the loop adds headings 90 through 180, 91 points, then
        // breaks. An end of 0 stops at heading 360, and an end above 360 stops after the first
        // point.
        while (count < 360) {
            LatLng latLng = SphericalUtil.computeOffset(center, radius, pos);
            latLngs.add(latLng);
            // stop once the end angle has been reached
            if (pos == endPos ||
                    (pos == 360 && endPos == 0) ||
                    (endPos > 360)) {
                break;
            }

            // Increments pos and wraps past 360 to 1, skipping 0 since heading 360 is the same
            // direction; a slice from 300 to 30 therefore covers 300 through 360 and then 1
            // through 30.
            pos = (++pos > 360) ? 1 : pos;
            count++;
        }

        // a slice is closed through the center
        if (latLngs.size() < 360) {
            // Only a loop that ran all 360 steps reaches size 360, so every shorter slice gets the
            // center appended as its last vertex, making a wedge.
            latLngs.add(center);
        }

        return latLngs;
    }

    /**
     * Get the proper direction of the ll coordinates (viz. in clockwise or counterclockwise)
     */
    public boolean isClockwise(List<LatLng> listLatLng) {
        // Sums the latitude difference times the longitude sum over each edge, starting with the
        // edge from the last point to the first, and the sign of this signed-area term decides the
        // result. A sum of zero, as for a single point, counts as clockwise. Needs at least one
        // point since it reads the last element first.
        double sum = 0.0;
        int size = listLatLng.size();
        LatLng next = listLatLng.get(size - 1);
        for (LatLng ll : listLatLng) {
            sum += (ll.latitude - next.latitude) * (ll.longitude + next.longitude);
            next = ll;
        }
        return (sum <= 0);
    }

    /**
     * @param googleMap the map that is ready to be used
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored for the drawing and listener methods, which read the field rather than a
        // parameter.
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        drawMap(googleMap);
        // Listeners are set on each ready call because each start requests the map again.
        setMapListeners();
    }

    /**
     * Sets the click listeners of the map.
     * Clicks on a marker's info window post an event for the sensor / weather station.
     * Clicks on a polygon show a snackbar for the field.
     */
    private void setMapListeners() {
        googleMap.setOnPolygonClickListener(polygon -> {
            // The tag is the Field set by the drawing methods; every clickable polygon here
            // carries one.
            Field field = (Field) polygon.getTag();
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            if (field != null && getView() != null) {
                showSnackbarForField(field, getView());
            }
        });

        googleMap.setOnInfoWindowClickListener(marker -> {
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            // Markers tagged with anything other than a sensor or station, or untagged, are
            // ignored.
            Object tag = marker.getTag();
            if (tag instanceof Sensor) {
                Sensor sensor = (Sensor) tag;
                EventBus.getDefault().post(new MapSensorClick(sensor));
            } else if (tag instanceof WeatherStation) {
                WeatherStation station = (WeatherStation) tag;
                EventBus.getDefault().post(new MapStationClick(station));
            }
        });
    }

    /**
     * Snackbar for the field
     */
    private void showSnackbarForField(@NonNull Field field, @NonNull View view) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        String message = getString(R.string.map_fragment_snackbar_field, field.getName());
        // The color resource's text is put into an HTML font tag and also parsed with
        // Color.parseColor, so the same value styles the message and the action.
        String color = getActivity().getString(R.color.white_solid);
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or replaced, e.g. by
        // tapping another field.
        Snackbar snackbar = Snackbar.make(view, Html.fromHtml("<font color =\"" + color + "\">" + message + "</font>"), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.tv_map_fragment_snackbar_action_button), view1 -> {
                    // The click event is posted before the dialog opens, so subscribers learn of
                    // the field even if the dialog then shows only a toast.
                    EventBus.getDefault().post(new MapFieldClick(field));
                    showDialogOfField(field);
                });
        // The background follows the field's decision color from ModelHelper.
        snackbar.getView().setBackgroundColor(ModelHelper.getColorForDecisionWithField(field));
        snackbar.setActionTextColor(Color.parseColor(color));
        snackbar.show();
    }

    private void showDialogOfField(Field field) {
        if (getContext() == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // A field with no decision gets a toast instead of an empty dialog.
        if (field == null || field.getDecision() == null) {
            Toast.makeText(getContext(), R.string.map_fragment_dialog_no_items, Toast.LENGTH_LONG).show();
            return;
        }

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter takes realm results, so the farm's fields are queried down to this one field
        // id instead of passing the field directly.
        RealmQuery<Field> query = farm.getFields().where().equalTo("fieldId", field.getFieldId());
        DecisionAdapter decisionAdapter = new DecisionAdapter(getActivity(), user, query.findAll());
        decisionAdapter.switchVisiblity();
        decisionAdapter.setShouldShowArrow(false);
        recyclerView.setAdapter(decisionAdapter);

        // The dialog is built before the arrow listener is set because that listener captures it
        // to dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setCancelable(true)
                .setView(recyclerView)
                .create();
        decisionAdapter.setArrowClickListener(view -> dialog.dismiss());

        if (dialog.getWindow() != null && dialog.getWindow().getDecorView() != null) {
            // Clears the dialog window's own background color behind the list.
            dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        dialog.show();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded so the map view can release memory too.
        mapView.onLowMemory();
    }
}

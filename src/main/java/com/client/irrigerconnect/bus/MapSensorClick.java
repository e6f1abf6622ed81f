package com.client.irrigerconnect.bus;

import com.client.irrigerconnect.model.data.Sensor;

/**
 * A sensor was tapped on the map.
 */
public class MapSensorClick {
    public final Sensor sensor;

    public MapSensorClick(Sensor sensor) {
        this.sensor = sensor;
    }
}

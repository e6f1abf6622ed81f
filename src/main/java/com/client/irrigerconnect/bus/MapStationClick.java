package com.client.irrigerconnect.bus;

import com.client.irrigerconnect.model.data.WeatherStation;

/**
 * A weather station was tapped on the map.
 */
public class MapStationClick {
    public final WeatherStation station;

    public MapStationClick(WeatherStation station) {
        this.station = station;
    }
}

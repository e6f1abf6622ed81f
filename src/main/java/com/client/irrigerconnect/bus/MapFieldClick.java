package com.client.irrigerconnect.bus;

import com.client.irrigerconnect.model.data.Field;

/**
 * A field was tapped on the map.
 */
public class MapFieldClick {
    public final Field field;

    public MapFieldClick(Field field) {
        this.field = field;
    }
}

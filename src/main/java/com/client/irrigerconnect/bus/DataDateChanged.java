package com.client.irrigerconnect.bus;

import java.util.Calendar;

/**
 * The date chosen on the data screen changed.
 */
public class DataDateChanged {
    public final Calendar date;

    public DataDateChanged(Calendar date) {
        this.date = date;
    }
}

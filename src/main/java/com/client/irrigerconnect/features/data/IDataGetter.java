package com.client.irrigerconnect.features.data;

import java.util.Calendar;

/**
 * Implemented by DataFragment, which holds the farm and the selected date for its child pages.
 */
public interface IDataGetter {

    long getFarmId();

    Calendar getDate();
}

package com.client.irrigerconnect.bus;

import com.client.irrigerconnect.model.data.Farm;

/**
 * The selected farm changed or its data was refreshed.
 */
public class FarmSpinnerItemSelectedEvent {
    public final Farm farm;

    public FarmSpinnerItemSelectedEvent(Farm farm) {
        this.farm = farm;
    }
}

package com.client.irrigerconnect.bus;

/**
 * A sort field was chosen for the irrigation lists.
 */
public class SortSpinnerItemSelectedEvent {
    public final int position;

    public SortSpinnerItemSelectedEvent(int position) {
        this.position = position;
    }
}

package com.client.irrigerconnect.bus;

/**
 * Asks the home screen to show the screen at this position.
 */
public class ChangeFragmentRequest {
    public final int position;

    public ChangeFragmentRequest(int position) {
        this.position = position;
    }
}

package com.client.irrigerconnect.bus;

/**
 * Asks the home screen to refresh the farm's data from the server.
 */
public class ForecastUpdateRequest {
}

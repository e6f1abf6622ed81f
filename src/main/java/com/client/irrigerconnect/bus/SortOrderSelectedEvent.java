package com.client.irrigerconnect.bus;

/**
 * The sort order button of the irrigation lists was tapped.
 */
public class SortOrderSelectedEvent {
}

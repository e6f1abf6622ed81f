package com.client.irrigerconnect.app.di;

/**
 * Marks an activity or fragment that App injects through Dagger as it is created.
 */
public interface Injectable {
}

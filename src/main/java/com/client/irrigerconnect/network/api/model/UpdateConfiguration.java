package com.client.irrigerconnect.network.api.model;

/**
 * Answer to a settings change; only its status is read.
 */
public class UpdateConfiguration extends Default<Object> {
}

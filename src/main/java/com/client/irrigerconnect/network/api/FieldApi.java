package com.client.irrigerconnect.network.api;

/**
 * Retrofit service for fields. FieldRepository holds it; nothing calls it yet.
 */
public interface FieldApi {
}

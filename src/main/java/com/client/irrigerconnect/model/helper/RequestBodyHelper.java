package com.client.irrigerconnect.model.helper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Text parts of multipart requests. A null value gives no part (Retrofit skips null parts).
 */
public final class RequestBodyHelper {

    private static final MediaType TEXT = MediaType.parse("text/plain");

    private RequestBodyHelper() {
    }

    public static RequestBody create(String value) {
        return value == null ? null : RequestBody.create(value, TEXT);
    }

    public static RequestBody create(int value) {
        return create(String.valueOf(value));
    }

    public static RequestBody create(Long value) {
        return value == null ? null : create(String.valueOf(value));
    }
}

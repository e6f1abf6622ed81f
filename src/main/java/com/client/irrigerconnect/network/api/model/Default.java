/*
 * Models the server API's JSON envelope. Gson fills a status string and a typed data payload, and
 * helpers test for the ok status and for a non-null payload. Subclasses bind T to a nested payload
 * type.
 */
package com.client.irrigerconnect.network.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Default<T> {

    public static final String RESPONSE_STATUS = "status";
    public static final String RESPONSE_STATUS_OK = "ok";
    public static final String RESPONSE_UNKNOWN_ERROR = "unknown_error";
    public static final String RESPONSE_INVALID_EMAIL = "invalid_email";
    public static final String RESPONSE_DATA = "data";

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private T data;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // Calling equals on the constant means a null or absent status gives false instead of
        // throwing.
        return RESPONSE_STATUS_OK.equals(status);
    }

    public boolean hasData() {
        return data != null;
    }

}

/*
 * Writes app messages to logcat under one shared tag, at debug level unless the message is flagged
 * as an error.
 */
package com.client.irrigerconnect.common.util;

import android.util.Log;

import com.client.irrigerconnect.common.InstantiationForbiddenError;

public final class LogUtils {

    private static final String TAG = "IrrigerConnect";

    private LogUtils() {
        throw new InstantiationForbiddenError();
    }

    public static void log(String message) {
        log(message, false);
    }

    public static void log(String message, boolean isError) {
        if (isError) {
            // String.valueOf logs a null message as the text "null".
            Log.e(TAG, String.valueOf(message));
        } else {
            Log.d(TAG, String.valueOf(message));
        }
    }
}

/*
 * Validates duration text written as hours:minutes. Null text gives false rather than throwing,
 * and matches() needs the whole string to fit, so "1:30 " or "1:60" fail.
 */
package com.client.irrigerconnect.common.util;

import com.client.irrigerconnect.common.InstantiationForbiddenError;

import java.util.regex.Pattern;

public final class Checker {

    /**
     * Hours (one to three digits) and minutes 00-59, e.g. "1:30", "12:05", "100:00".
     */
    private static final Pattern HOUR = Pattern.compile("\\d{1,3}:[0-5]\\d");

    private Checker() {
        throw new InstantiationForbiddenError();
    }

    public static boolean isValidHour(String text) {
        return text != null && HOUR.matcher(text).matches();
    }
}

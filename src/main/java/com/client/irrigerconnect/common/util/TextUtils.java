/*
 * Lets callers test or compare text without null checks of their own.
 */
package com.client.irrigerconnect.common.util;

import com.client.irrigerconnect.common.InstantiationForbiddenError;

/**
 * Null-safe text checks.
 */
public final class TextUtils {

    private TextUtils() {
        throw new InstantiationForbiddenError();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean notEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Compares by toString(), so a String and a StringBuilder holding the same characters are
     * equal; two nulls are equal, one null is not.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }

    /**
     * Returns false, rather than throwing, when either argument is null.
     */
    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }
}

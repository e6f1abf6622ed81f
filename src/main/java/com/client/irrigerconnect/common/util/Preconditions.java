/*
 * Static checks that throw standard runtime exceptions on null references or false conditions; the
 * class cannot be instantiated.
 */
package com.client.irrigerconnect.common.util;

import com.client.irrigerconnect.common.InstantiationForbiddenError;

public final class Preconditions {

    private Preconditions () {
        // Throwing here also blocks instantiation through reflection.
        throw new InstantiationForbiddenError ();
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            // The message goes through get, so a null message turns into a NullPointerException
            // carrying get's generic text.
            throw new NullPointerException(get(errorMessage));
        }
        return reference;
    }



    public static <T> T get(T object) {
        if (object == null) {
            throw new NullPointerException("Assertion for a nonnull object failed.");
        }
        return object;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            // Reached only when expression is false; a null message then throws
            // NullPointerException instead of IllegalArgumentException.
            throw new IllegalArgumentException(get(errorMessage));
        }   
    }

}

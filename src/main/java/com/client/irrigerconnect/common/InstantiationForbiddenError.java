package com.client.irrigerconnect.common;

/**
 * Thrown by the private constructors of classes that only hold static members.
 */
public class InstantiationForbiddenError extends Error {

    public InstantiationForbiddenError() {
        super("This class must not be instantiated");
    }
}

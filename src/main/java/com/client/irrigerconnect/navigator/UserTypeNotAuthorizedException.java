package com.client.irrigerconnect.navigator;

/**
 * The signed-in user's type has no home screen in this app.
 */
public class UserTypeNotAuthorizedException extends Exception {

    public UserTypeNotAuthorizedException(String message) {
        super(message);
    }
}

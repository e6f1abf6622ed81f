/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.client.irrigerconnect.features.login;

public final class LoginActivity$$ExternalSyntheticApiModelOutline0 {
}

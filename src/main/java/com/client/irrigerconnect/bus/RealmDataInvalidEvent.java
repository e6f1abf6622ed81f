package com.client.irrigerconnect.bus;

/**
 * Realm objects held by the screens are no longer valid and must be read again.
 */
public class RealmDataInvalidEvent {
}

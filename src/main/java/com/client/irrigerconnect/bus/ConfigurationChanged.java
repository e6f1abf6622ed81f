package com.client.irrigerconnect.bus;

/**
 * The user's unit, date or number settings changed on the server.
 */
public class ConfigurationChanged {
}

package com.client.irrigerconnect.bus;

/**
 * Asks the data screens to reload their data.
 */
public class DadosUpdateRequest {
}

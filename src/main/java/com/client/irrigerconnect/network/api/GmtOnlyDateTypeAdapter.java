package com.client.irrigerconnect.network.api;

/**
 * The day alone, "yyyy-MM-dd" in GMT, for fields annotated with it.
 */
public class GmtOnlyDateTypeAdapter extends GmtDateTypeAdapter {

    public GmtOnlyDateTypeAdapter() {
        super("yyyy-MM-dd");
    }
}

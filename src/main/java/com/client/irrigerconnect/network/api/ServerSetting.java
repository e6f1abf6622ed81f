package com.client.irrigerconnect.network.api;

/**
 * The one setting that points the app's server URLs at another machine: when the system property
 * "irriger.server" holds an origin (e.g. http://127.0.0.1:8080), it replaces the scheme and host of
 * the URL given; unset, the URL stays as written.
 */
public final class ServerSetting {

    public static String url(String url) {
        String origin = System.getProperty("irriger.server");
        return origin == null || origin.isEmpty() ? url
                : origin.replaceAll("/+$", "") + url.replaceFirst("^[a-z]+://[^/]+", "");
    }
}

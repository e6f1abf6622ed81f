package com.client.irrigerconnect.model.helper;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * The device language as the server takes it: language and country, e.g. "pt-BR" or "en-US"
     * (only the language when the locale has no country).
     */
    public static String getFormattedLocal() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }
}

/*
 * Holds server addresses, request field names and code values used in calls to the client API. The
 * chart page URLs are built by appending page names to BASE_URL_WEBVIEW. The remaining fields are
 * plain parameter keys or fixed codes.
 */
package com.client.irrigerconnect.network.api;

public class ApiConstants {

    public static final String BASE_URL = ServerSetting.url("https://scheduling.example/Webservices/Apps/Cliente/public/");
    /**
     * Must stay declared above the URL fields below, which read it during static initialisation.
     */
    public static final String BASE_URL_WEBVIEW = ServerSetting.url("https://scheduling.example/Webservices/Apps/Webviews/");

    /**
     * Page names are appended with no separator, so BASE_URL_WEBVIEW must already end with one.
     */
    public static final String URL_GRAPHIC_ROOT_ZONE = BASE_URL_WEBVIEW + "Grafico_RootZone.php";
    public static final String URL_GRAPHIC_MANAGEMENT = BASE_URL_WEBVIEW + "Grafico_Manejo.php";
    public static final String URL_GRAFICO_SENSORS = BASE_URL_WEBVIEW + "Grafico_Sensores.php";

    /**
     * Integer codes for the four configuration kinds, numbered 1 to 4.
     */
    public static final int TYPE_MEASUREMENT_CONFIGURATION = 1;
    public static final int TYPE_TEMPERATURE_CONFIGURATION = 2;
    public static final int TYPE_DATE_CONFIGURATION = 3;
    public static final int TYPE_NUMBER_CONFIGURATION = 4;

    public static final int USE_PARTIAL = 1;

    //User
    public static final String USER_ID = "id_user";
    public static final String USER_TYPE = "type_user";

    /**
     * Header name only, not a header value.
     */
    public static final String AUTHORIZATION_KEY = "Authorization";

    public static final String FARM_ID = "farm_id";
    public static final String FIELD_ID = "id_parcela";
    public static final String INTERFACE = "interface";

    public static final String CONFIGURATION_VALUE = "configuracao";
    public static final String CONFIGURATION_TYPE = "type_configuracao";

    public static final String DATE = "calendar";

    public static final String DATE_YEAR = "year";
    public static final String DATE_MONTH = "month";
    public static final String DATE_DAY_OF_MONTH = "day_of_month";

    /**
     * The flag is sent as a string, not a boolean: "1" means use optimized and "0" means do not.
     */
    public static final String USE_OPTIMIZED = "1";
    public static final String DONT_USE_OPTIMIZED = "0";

    public static final String OPTIMIZED = "otimizado";
    public static final String PARTIAL = "em_etapas";

    public static final String LANGUAGE = "language";

    public static final String EULA_TYPE = "eula_type";

    public static final String EMAIL = "email";
    public static final String PASSWORD = "senha";
}

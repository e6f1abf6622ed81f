/*
 * Dagger module that binds four configuration strings under the names held in its constants. Other
 * modules use those names with @Named to pick the right String binding.
 */
package com.client.irrigerconnect.network.api;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ApiConfigModule {

    static final String API_BASE_URL = "ApiConfigModule.API_BASE_URL";
    static final String API_CLIENT_ID_USER = "ApiConfigModule.API_ID_USER";
    static final String API_CLIENT_TYPE_USER = "ApiConfigModule.API_TYPE_USER";
    static final String API_CLIENT_APIKEY = "ApiConfigModule.API_APIKEY";

    @Provides
    @Named(API_BASE_URL)
    static String provideApiBaseUrlConfig() {
        // The result becomes Retrofit's baseUrl, which Retrofit requires to end with a slash.
        return ServerSetting.url("https://scheduling.example/Webservices/Apps/Cliente/public/");
    }

    @Provides
    @Named(API_CLIENT_ID_USER)
    static String provideApiIdUserConfig() {
        return "Cade o ID? :D";
    }

    @Provides
    @Named(API_CLIENT_TYPE_USER)
    static String provideApiTypeUserConfig() {
        return "Eu sou o que? O Type?? Oh.";
    }

    @Provides
    @Named(API_CLIENT_APIKEY)
    static String provideApiApiKeyConfig() {
        return "Deveria retornar a API :)";
    }
}

package com.client.irrigerconnect.network.api;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API key and the client's user id and type to every request, as the headers
 * ApiConstants names.
 */
public class ApiKeyInterceptor implements Interceptor {

    private final String apiKey;
    private final String idUser;
    private final String typeUser;

    @Inject
    public ApiKeyInterceptor(String apiKey, String idUser, String typeUser) {
        this.apiKey = apiKey;
        this.idUser = idUser;
        this.typeUser = typeUser;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header(ApiConstants.AUTHORIZATION_KEY, apiKey)
                .header(ApiConstants.USER_ID, idUser)
                .header(ApiConstants.USER_TYPE, typeUser)
                .build();
        return chain.proceed(request);
    }
}

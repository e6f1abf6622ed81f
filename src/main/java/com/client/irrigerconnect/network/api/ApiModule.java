/*
 * Dagger module that wires the HTTP stack. Gson and an OkHttpClient feed one Retrofit setup, and
 * Retrofit creates each API interface. The client receives the two interceptor lists, told apart
 * by the qualifier annotations, plus an ApiKeyInterceptor built from ApiConfigModule's named
 * strings. Every provider is static and carries no scope annotation, so Dagger calls them without
 * an instance and builds new objects for each injection.
 */
package com.client.irrigerconnect.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Qualifier;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class ApiModule {

    /**
     * Both interceptor lists have type List<Interceptor>, and these qualifiers are what keep the
     * two bindings apart.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    @interface AppInterceptors {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    @interface NetworkInterceptors {
    }

    @Provides
    static ClientApi provideClientApi(Retrofit retrofit) {
        // Each API interface is a proxy made by Retrofit. All four share the base URL, converter
        // and call adapter set up in provideRetrofit.
        return retrofit.create(ClientApi.class);
    }

    @Provides
    static VisitReportApi provideVisitApi(Retrofit retrofit) {
        return retrofit.create(VisitReportApi.class);
    }

    @Provides
    static FieldApi provideFieldApi(Retrofit retrofit) {
        return retrofit.create(FieldApi.class);
    }

    @Provides
    static SatelliteApi provideSateliteApi(Retrofit retrofit) {
        return retrofit.create(SatelliteApi.class);
    }

    @Provides
    static Retrofit provideRetrofit(
            @Named(ApiConfigModule.API_BASE_URL) String apiBaseUrl,
            OkHttpClient okHttpClient,
            Gson gson
    ) {
        // RxJava2CallAdapterFactory.create() runs each call on the subscribing thread, so callers
        // add their own subscribeOn, as UserRepository does.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(apiBaseUrl)
                .build();
    }

    @Provides
    static OkHttpClient provideApiOkHttpClient(
            @AppInterceptors List<Interceptor> appInterceptors,
            @NetworkInterceptors List<Interceptor> networkInterceptors,
            ApiKeyInterceptor apiInterceptor
    ) {

        return createOkHttpClient(appInterceptors, networkInterceptors, apiInterceptor);
    }

    private static OkHttpClient createOkHttpClient(
            @AppInterceptors List<Interceptor> appInterceptors,
            @NetworkInterceptors List<Interceptor> networkInterceptors,
            ApiKeyInterceptor apiInterceptor) {

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // App interceptors are added first and ApiKeyInterceptor last, so it runs after them,
        // closest to the network. Network interceptors form a separate chain.
        builder.interceptors().addAll(appInterceptors);
        builder.networkInterceptors().addAll(networkInterceptors);
        builder.interceptors().add(apiInterceptor);

        // Allows 15 s to connect and 300 s per read or write, so a stalled response can hold a
        // call for up to five minutes between bytes.
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS);

        return builder.build();
    }

    @Provides
    @AppInterceptors
    static List<Interceptor> provideAppInterceptor() {
        // Returns an immutable empty list. createOkHttpClient only reads it through addAll and
        // never modifies it.
        return Collections.emptyList();
    }

    @Provides
    @NetworkInterceptors
    static List<Interceptor> provideNetworkInterceptor() {
        // Returns a new, empty, mutable list on each call.
        return new ArrayList<>();
    }

    @Provides
    static Gson provideGson() {
        // Only fields marked @Expose are read or written. setDateFormat and the registered Date
        // adapter both use the same year-month-day hour-minute-second pattern.
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(Date.class, new GmtDateTypeAdapter("yyyy-MM-dd HH:mm:ss"))
                .create();
    }

    @Provides
    static ApiKeyInterceptor provideApiInterceptor(
            @Named(ApiConfigModule.API_CLIENT_APIKEY) String apiKey,
            @Named(ApiConfigModule.API_CLIENT_ID_USER) String idUser,
            @Named(ApiConfigModule.API_CLIENT_TYPE_USER) String typeUser) {
        // Arguments must follow the constructor's order: key, then user id, then user type.
        return new ApiKeyInterceptor(apiKey, idUser, typeUser);
    }
}

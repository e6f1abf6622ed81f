/*
 * Declares the HTTP endpoints the app calls, relative to the base URL of the Retrofit that builds
 * it. Record sync uses Call objects: weather, irrigation, soil moisture, precipitation and flag
 * records each have a POST insert and a DELETE that carry a list as the body. Account, farm, EULA
 * and scheduling endpoints return RxJava Single or Flowable, which issue the request only when
 * subscribed. Path strings must match the server exactly.
 */
package com.client.irrigerconnect.network.api;

import com.client.irrigerconnect.model.data.Flag;
import com.client.irrigerconnect.model.data.Irrigation;
import com.client.irrigerconnect.model.data.Precipitation;
import com.client.irrigerconnect.model.data.SoilMoisture;
import com.client.irrigerconnect.model.data.Weather;
import com.client.irrigerconnect.network.api.model.AppVersion;
import com.client.irrigerconnect.network.api.model.ChangeData;
import com.client.irrigerconnect.network.api.model.Default;
import com.client.irrigerconnect.network.api.model.EulaAcceptResponse;
import com.client.irrigerconnect.network.api.model.EulaResponse;
import com.client.irrigerconnect.network.api.model.GetData;
import com.client.irrigerconnect.network.api.model.GetFarm;
import com.client.irrigerconnect.network.api.model.IrrigationForecastApi;
import com.client.irrigerconnect.network.api.model.LoginResponse;
import com.client.irrigerconnect.network.api.model.RefreshFieldsResponse;
import com.client.irrigerconnect.network.api.model.RefreshSchedulingsResponse;
import com.client.irrigerconnect.network.api.model.RegistraEmail;
import com.client.irrigerconnect.network.api.model.ScheduleCalculateRequest;
import com.client.irrigerconnect.network.api.model.ScheduleCalculateResponse;
import com.client.irrigerconnect.network.api.model.ScheduleRegisterRequest;
import com.client.irrigerconnect.network.api.model.ScheduleRegisterResponse;
import com.client.irrigerconnect.network.api.model.SoilCalibrationResponse;
import com.client.irrigerconnect.network.api.model.UpdateConfiguration;
import com.client.irrigerconnect.network.api.model.ValidateUserRequest;
import com.client.irrigerconnect.network.api.model.VerifyUserRequest;
import com.client.irrigerconnect.network.api.model.VerifyUserResponse;
import com.client.irrigerconnect.network.api.model.WeatherForecast;
import com.client.irrigerconnect.network.api.model.Weathers;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ClientApi {

    /**
     * The whole list is serialized by the Retrofit's converter into one request body, so an empty
     * list still makes a request.
     */
    @POST("insert/clima")
    Call<ChangeData> upsertWeathers(@Body List<Weather> troutList);

    @POST("insert/irrigacao")
    Call<ChangeData> upsertIrrigations(@Body List<Irrigation> trouts);

    @POST("insert/umidade")
    Call<ChangeData> upsertSoilMoisture(@Body List<SoilMoisture> trouts);

    @POST("insert/precipitacao")
    Call<ChangeData> upsertPrecipitations(@Body List<Precipitation> troutList);

    @POST("insert/flag")
    Call<ChangeData> upsertFlags(@Body List<Flag> troutList);

    @HTTP(method = "DELETE", path = "delete/clima", hasBody = true)
    Call<ChangeData> deleteWeathers(@Body List<Weather> troutList);

    @HTTP(method = "DELETE", path = "delete/irrigacao", hasBody = true)
    Call<ChangeData> deleteIrrigations(@Body List<Irrigation> trouts);

    @HTTP(method = "DELETE", path = "delete/umidade", hasBody = true)
    Call<ChangeData> deleteSoilMoistures(@Body List<SoilMoisture> trouts);

    @HTTP(method = "DELETE", path = "delete/precipitacao", hasBody = true)
    Call<ChangeData> deletePrecipitations(@Body List<Precipitation> troutList);

    @HTTP(method = "DELETE", path = "delete/flag", hasBody = true)
    Call<ChangeData> deleteFlags(@Body List<Flag> troutList);

    /**
     * All four values go into the path, so interfaceType and eulaType are URL-encoded as path
     * segments; the Flowable emits the single response and then completes.
     */
    @POST("usuario/accept-eula/{id_user}/{type_user}/{interface}/{eula_type}")
    Flowable<EulaAcceptResponse> acceptEula(@Path("id_user") long userId, @Path("type_user") long userType,
            @Path("interface") String interfaceType, @Path("eula_type") String eulaType);

    /**
     * POST with no body: the field id in the path is the only input, and the reply is a Default
     * wrapping a String.
     */
    @POST("parcela/{id_parcela}/calcula_manejo_previsao")
    Single<Default<String>> calculateManagementIrrigationForecastOfField(@Path("id_parcela") long fieldId);

    @POST("programacao/edita")
    Single<ScheduleCalculateResponse> calculateScheduleData(@Body ScheduleCalculateRequest request);

    @GET("usuario/get-eula/{interface}/{eula_type}/{language}")
    Flowable<EulaResponse> getEula(@Path("interface") String interfaceType, @Path("eula_type") String eulaType,
            @Path("language") String language);

    /**
     * getFarm and getFarmsUpdate hit the same URL and differ only in whether the reply is parsed
     * as one object or as a list, so only one of them fits a given server reply. The trailing
     * slash is part of the path.
     */
    @GET("fazendas_por_usuario/{farm_id}/{email}/")
    Single<GetFarm> getFarm(@Path("farm_id") long farmId, @Path("email") String email);

    @GET("fazendas_por_usuario/{farm_id}/{email}/")
    Single<List<GetFarm>> getFarmsUpdate(@Path("farm_id") long farmId, @Path("email") String email);

    @GET("fazenda/{farm_id}/get/previsoes_irrigations")
    Call<IrrigationForecastApi> getIrrigationForecasts(@Path("farm_id") long farmId);

    /**
     * This endpoint and the next share the AppVersion reply shape and differ only in path.
     */
    @GET("app/android/connect/version")
    Single<AppVersion> getLastConnectAppVersion();

    @GET("app/android/scheduling/version")
    Single<AppVersion> getLastSchedulingAppVersion();

    /**
     * date is inserted into the path as given, so its format must be one the server accepts.
     */
    @GET("fazenda/{farmId}/soil_calibrations/{userId}/{userTypeCode}/{date}")
    Single<SoilCalibrationResponse> getSoilCalibrations(@Path("farmId") long farmId, @Path("userId") long userId,
            @Path("userTypeCode") int userTypeCode, @Path("date") String date);

    @GET("fazenda/{farm_id}/previsoes_climaticas")
    Call<WeatherForecast> getWeatherForecasts(@Path("farm_id") long farmId);

    /**
     * year, month and dayOfMonth are written as plain integers, so a month of 3 becomes the
     * segment 3, not 03.
     */
    @GET("fazenda/{farm_id}/data/{year}/{month}/{day_of_month}/get/clima")
    Call<Weathers> getWeatherFromDate(@Path("farm_id") long farmId, @Path("year") int year, @Path("month") int month,
            @Path("day_of_month") int dayOfMonth);

    /**
     * Same date path scheme as getWeatherFromDate, but returns all four record kinds together in
     * one GetData.
     */
    @GET("fazenda/{farm_id}/data/{year}/{month}/{day_of_month}/get/todas_informacoes")
    Call<GetData> getWeatherIrrigationSoilMoisturePrecipitationFromDate(@Path("farm_id") long farmId,
            @Path("year") int year, @Path("month") int month, @Path("day_of_month") int dayOfMonth);

    /**
     * Form-encoded: each map entry becomes one form field, and Retrofit throws if a key or value
     * is null.
     */
    @FormUrlEncoded
    @POST("usuario/login")
    Single<LoginResponse> login(@FieldMap Map<String, String> fields);

    /**
     * Same form-map rules as login, but this one returns a Call rather than a Single.
     */
    @FormUrlEncoded
    @POST("usuario/recuperar/senha")
    Call<Default<Object[]>> recoverPassword(@FieldMap Map<String, String> fields);

    /**
     * em_etapas is a query parameter, appended after the path as ?em_etapas= followed by inSteps.
     */
    @GET("usuario/refresh/{userId}/{userTypeCode}/{farmId}")
    Single<LoginResponse> refreshFarmData(@Path("userId") long userId, @Path("userTypeCode") int userTypeCode,
            @Path("farmId") long farmId, @Query("em_etapas") int inSteps);

    @GET("usuario/refresh_parcelas/{userId}/{userTypeCode}/{farmId}")
    Single<RefreshFieldsResponse> refreshFarmFields(@Path("userId") long userId,
            @Path("userTypeCode") int userTypeCode, @Path("farmId") long farmId);

    @GET("usuario/refresh_programacao/{userId}/{userTypeCode}/{farmId}")
    Single<RefreshSchedulingsResponse> refreshSchedulings(@Path("userId") long userId,
            @Path("userTypeCode") int userTypeCode, @Path("farmId") long farmId);

    @POST("programacao/cadastra")
    Single<ScheduleRegisterResponse> registerSchedule(@Body ScheduleRegisterRequest request);

    /**
     * registra is overloaded: this one sends a RegistraEmail as the converted body, while the next
     * sends the same endpoint form-encoded with four named fields. Both parse the reply as
     * RegistraEmail.
     */
    @POST("usuario/registra_email")
    Call<RegistraEmail> registra(@Body RegistraEmail registraEmail);

    @FormUrlEncoded
    @POST("usuario/registra_email")
    Call<RegistraEmail> registra(@Field("email") String email, @Field("email_contato") String contactEmail,
            @Field("app_versao") String appVersion, @Field("app_idioma") String appLanguage);

    /**
     * Shares request and response types with calculateScheduleData but posts to programacao/salva
     * instead of programacao/edita.
     */
    @POST("programacao/salva")
    Single<ScheduleCalculateResponse> saveScheduleData(@Body ScheduleCalculateRequest request);

    /**
     * Mixes path and form parameters: the user id and configuration type go in the URL, while the
     * configuration string and the user type, here a String, go in the form body.
     */
    @FormUrlEncoded
    @POST("usuario/{id_user}/update/configuracao/tipo/{type_configuracao}")
    Call<UpdateConfiguration> updateConfiguration(@Path("id_user") long userId,
            @Path("type_configuracao") int configurationType, @Field("configuracao") String configuration,
            @Field("type_user") String userType);

    /**
     * The two v2/sso calls send converted request bodies rather than form fields; validateUser's
     * reply is parsed as a LoginResponse, like login and refreshFarmData.
     */
    @POST("v2/sso/validateUser")
    Single<LoginResponse> validateUser(@Body ValidateUserRequest request);

    @POST("v2/sso/verifyUser")
    Single<VerifyUserResponse> verifyUser(@Body VerifyUserRequest request);
}

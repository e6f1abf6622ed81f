/*
 * Declares two read-only calls. Each puts the field id into the path and yields, through a Single,
 * either one Default-wrapped list of images or an error.
 */
package com.client.irrigerconnect.network.api;

import com.client.irrigerconnect.model.data.NvdiImage;
import com.client.irrigerconnect.model.data.SaferImage;
import com.client.irrigerconnect.network.api.model.Default;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit service for a field's satellite images.
 */
public interface SatelliteApi {

    @GET("parcela/{id_parcela}/imagens_nvdi")
    Single<Default<List<NvdiImage>>> getImagensNvdi(@Path("id_parcela") long fieldId);

    @GET("parcela/{id_parcela}/imagens_safer")
    Single<Default<List<SaferImage>>> getImagensSafer(@Path("id_parcela") long fieldId);
}

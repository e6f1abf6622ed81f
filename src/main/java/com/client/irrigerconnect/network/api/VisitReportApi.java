package com.client.irrigerconnect.network.api;

import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.network.api.model.ChangeData;
import com.client.irrigerconnect.network.api.model.SystemVisitActivityResp;
import com.client.irrigerconnect.network.api.model.VisitActivity;
import com.client.irrigerconnect.network.api.model.VisitPhoto;
import com.client.irrigerconnect.network.api.model.VisitReportResp;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit service for visit reports, their activities and photos. Visits, activities and photos
 * are named by their idUuid. Inserts and deletes answer with the ids that succeeded.
 */
public interface VisitReportApi {

    @GET("fazenda/{farm_id}/visitas")
    Single<VisitReportResp> getVisitReportsByFarm(@Path("farm_id") long farmId);

    @GET("visita/atividades_sistema/{language}")
    Single<SystemVisitActivityResp> getSystemActivity(@Path("language") String language);

    @POST("insert/visita")
    Single<ChangeData> upsertVisitReports(@Body List<VisitReport> visitReports);

    @GET("visita/{id_visita}")
    Single<VisitReportResp> getVisitReport(@Path("id_visita") String idUuid);

    @HTTP(method = "DELETE", path = "delete/visita/{id_visita}")
    Single<ChangeData> deleteVisitReport(@Path("id_visita") String idUuid);

    /**
     * The activities name their visit themselves, so the caller may pass "-" as visit.
     */
    @POST("visita/{id_visita}/insert/atividade")
    Single<ChangeData> upsertActivities(@Path("id_visita") String visitId, @Body List<VisitReportActivity> activities);

    @GET("atividade/{id_atividade}")
    Single<VisitActivity> getActivity(@Path("id_atividade") String idUuid);

    @GET("visita/{id_visita}/atividades")
    Single<VisitActivity> getActivitiesOfVisitReport(@Path("id_visita") String visitUuid);

    @HTTP(method = "DELETE", path = "visita/{id_visita}/delete/atividade", hasBody = true)
    Single<ChangeData> deleteActivities(@Path("id_visita") String visitId, @Body List<VisitReportActivity> activities);

    /**
     * Multipart: the photo's values as text parts named like its JSON keys, and the image file as
     * part "photo" when there is one. Dates are UTC "yyyy-MM-dd HH:mm:ss".
     */
    @Multipart
    @POST("visita/{id_visita}/insert/foto")
    Single<ChangeData> upsertPhoto(@Path("id_visita") String visitId,
            @Part("idUuid") RequestBody idUuid,
            @Part("createdAt") RequestBody createdAt,
            @Part("modifiedAt") RequestBody modifiedAt,
            @Part("order") RequestBody order,
            @Part("visitReportId") RequestBody visitReportId,
            @Part("id_parcela") RequestBody fieldId,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part photo);

    @GET("foto/{id_foto}")
    Single<VisitPhoto> getPhoto(@Path("id_foto") String idUuid);

    @GET("visita/{id_visita}/fotos")
    Single<VisitPhoto> getPhotosOfVisit(@Path("id_visita") String visitUuid);

    @HTTP(method = "DELETE", path = "visita/{id_visita}/delete/foto", hasBody = true)
    Single<ChangeData> deletePhotos(@Path("id_visita") String visitId, @Body List<VisitReportPhoto> photos);
}

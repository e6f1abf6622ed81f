/*
 * Runs one background sync pass that pushes locally pending changes to the server API, then clears
 * the local rows the server accepted. onPerformSync opens a single Realm and passes it to each
 * step in a fixed order. First come upserts for weather, precipitation, irrigation, soil moisture
 * and flag rows, then the visit report, activity and photo syncs handed to the injected
 * repository, then server deletions for each class. Rows are picked by their isUploadNeeded and
 * isDeleteFromServerRequested fields. Each step returns whether it completed an exchange, and a
 * true from any step stamps the last-send time in preferences.
 */
package com.client.irrigerconnect.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.model.data.Flag;
import com.client.irrigerconnect.model.data.Irrigation;
import com.client.irrigerconnect.model.data.Precipitation;
import com.client.irrigerconnect.model.data.SoilMoisture;
import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.data.Weather;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;
import com.client.irrigerconnect.network.api.model.ChangeData;
import com.client.irrigerconnect.network.api.model.Default;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    /**
     * Set by member injection in SyncAdapter_Factory after construction; syncData calls it, so an
     * adapter built with newInstance alone has it null.
     */
    @Inject
    VisitReportRepository visitReportRepository;

    /**
     * Package-private so the factory in this package can build it; the true argument asks the
     * framework to auto-initialize the adapter.
     */
    SyncAdapter(Context context) {
        super(context, true);
    }

    /**
     * The sync framework calls this on its own worker thread, so the synchronous execute calls and
     * blockingAwait below don't block the main thread. The try-with-resources closes the Realm
     * once the steps end.
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        boolean isDataSynchronized = false;
        // Every step runs, even after an earlier one has already synchronized data
        try(Realm realm = Realm.getDefaultInstance()) {
                // The first step assigns directly. Each later call sits to the left of || so it is
                // always evaluated; with isDataSynchronized first, short-circuiting would skip the
                // step once an earlier one had returned true.
                isDataSynchronized = syncInsertWeathers(realm);
                isDataSynchronized = syncInsertPrecipitacoes(realm) || isDataSynchronized;
                isDataSynchronized = syncInsertIrrigations(realm) || isDataSynchronized;
                isDataSynchronized = syncInsertSoilMoisture(realm) || isDataSynchronized;
                isDataSynchronized = syncInsertFlags(realm) || isDataSynchronized;
                // The visit report classes go through the wrapper, so a repository failure is
                // counted in syncResult and yields false instead of reaching the outer catch.
                isDataSynchronized = syncDataRecordingErrors(realm, VisitReport.class, syncResult) || isDataSynchronized;
                isDataSynchronized = syncDataRecordingErrors(realm, VisitReportActivity.class, syncResult) || isDataSynchronized;
                isDataSynchronized = syncDataRecordingErrors(realm, VisitReportPhoto.class, syncResult) || isDataSynchronized;
                // Deletions run only after every upsert step has had its turn.
                isDataSynchronized = syncDeleteData(realm, Weather.class) || isDataSynchronized;
                isDataSynchronized = syncDeleteData(realm, Precipitation.class) || isDataSynchronized;
                isDataSynchronized = syncDeleteData(realm, Irrigation.class) || isDataSynchronized;
                isDataSynchronized = syncDeleteData(realm, SoilMoisture.class) || isDataSynchronized;
                isDataSynchronized = syncDeleteData(realm, Flag.class) || isDataSynchronized;
                // For the three visit report classes syncDeleteData selects no API call, so these
                // lines return false whatever rows they find.
                isDataSynchronized = syncDeleteData(realm, VisitReportActivity.class) || isDataSynchronized;
                isDataSynchronized = syncDeleteData(realm, VisitReportPhoto.class) || isDataSynchronized;
                isDataSynchronized = syncDeleteData(realm, VisitReport.class) || isDataSynchronized;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // syncData returns true for each visit report class whose sync completes, so this runs on
        // every pass where one of them completes.
        if (isDataSynchronized) updateLastTimeDataReceivedPref();
    }

    /**
     * Uploads weather rows waiting to be sent, excluding those marked for server deletion, and
     * deletes locally each row the server reports as succeeded. It returns true only after an ok
     * status that comes with a succeededIds list, even an empty one.
     */
    private boolean syncInsertWeathers(Realm realm) {
        final RealmResults<Weather> weathers = realm
                .where(Weather.class)
                .equalTo("isUploadNeeded", true)
                .equalTo("isDeleteFromServerRequested", false)
                .findAll();
        // An empty queue returns here, before any request, and doesn't count as synchronized.
        if (weathers.size() == 0) {
            return false;
        }
        // copyFromRealm gives unmanaged Weather objects for the request body, while weathers stays
        // the live query used to find rows below.
        final List<Weather> listWeathers = realm.copyFromRealm(weathers);
        try {
            // execute runs the request synchronously. An IOException from it is caught below and
            // returns false, leaving every row pending for the next pass.
            Response<ChangeData> response = App.getApi().upsertWeathers(listWeathers).execute();
            ChangeData changeDataResponse = response.body();
            // The code needs an HTTP success code, no error body and a parsed body; otherwise the
            // rows stay pending and false is returned.
            if (response.isSuccessful()
                    && response.errorBody() == null
                    && changeDataResponse != null) {
                final ChangeData.Data data = changeDataResponse.getData();
                if (changeDataResponse.getStatus() != null && data != null && data.succeededIds != null) {
                    // Only the ok status is handled; any other status falls out of the switch and
                    // returns false.
                    switch (changeDataResponse.getStatus()) {
                        case Default.RESPONSE_STATUS_OK: {
                            // Each id gets its own transaction, and the lookup searches only
                            // within the pending results. Example: with pending rows a, b and c
                            // and succeededIds [a, b], a and b are deleted, while c keeps
                            // isUploadNeeded true and is sent again next pass.
                            for (final String weatherIdString : data.succeededIds) {
                                realm.executeTransaction(r -> {
                                    Weather succeededWeather = weathers.where()
                                            .equalTo("weatherId", weatherIdString).findFirst();
                                    // An id with no matching pending row is skipped.
                                    if (succeededWeather != null) {
                                        succeededWeather.deleteFromRealm();
                                    }
                                });
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same flow as syncInsertWeathers for precipitation rows matched by precipitationId; the same
     * status and id rules decide what is deleted and returned.
     */
    private boolean syncInsertPrecipitacoes(Realm realm) {
        final RealmResults<Precipitation> precipitations = realm
                .where(Precipitation.class)
                .equalTo("isUploadNeeded", true)
                .equalTo("isDeleteFromServerRequested", false)
                .findAll();
        if (precipitations.size() == 0) {
            return false;
        }
        final List<Precipitation> listPrecipitations = realm.copyFromRealm(precipitations);
        try {
            Response<ChangeData> response = App.getApi().upsertPrecipitations(listPrecipitations).execute();
            ChangeData changeDataResponse = response.body();
            if (response.isSuccessful()
                    && response.errorBody() == null
                    && changeDataResponse != null) {
                final ChangeData.Data data = changeDataResponse.getData();
                if (changeDataResponse.getStatus() != null && data != null && data.succeededIds != null) {
                    switch (changeDataResponse.getStatus()) {
                        case Default.RESPONSE_STATUS_OK: {
                            for (final String precipitationIdString : data.succeededIds) {
                                realm.executeTransaction(r -> {
                                    Precipitation succeededPrecipitation = precipitations.where()
                                            .equalTo("precipitationId", precipitationIdString).findFirst();
                                    if (succeededPrecipitation != null) {
                                        succeededPrecipitation.deleteFromRealm();
                                    }
                                });
                            }
                            // Reached after every listed id has been handled, whether or not any
                            // row matched.
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same flow as syncInsertWeathers for irrigation rows matched by irrigationId.
     */
    private boolean syncInsertIrrigations(Realm realm) {
        final RealmResults<Irrigation> irrigations = realm
                .where(Irrigation.class)
                .equalTo("isUploadNeeded", true)
                .equalTo("isDeleteFromServerRequested", false)
                .findAll();
        if (irrigations.size() == 0) {
            return false;
        }
        // Unmanaged copies for the request body; irrigations stays the live query for the lookups.
        List<Irrigation> listIrrigations = realm.copyFromRealm(irrigations);
        try {
            Response<ChangeData> response = App.getApi().upsertIrrigations(listIrrigations).execute();
            ChangeData changeDataResponse = response.body();
            if (response.isSuccessful()
                    && response.errorBody() == null
                    && changeDataResponse != null) {
                final ChangeData.Data data = changeDataResponse.getData();
                if (changeDataResponse.getStatus() != null && data != null && data.succeededIds != null) {
                    switch (changeDataResponse.getStatus()) {
                        case Default.RESPONSE_STATUS_OK: {
                            for (final String irrigationIdString : data.succeededIds) {
                                realm.executeTransaction(r -> {
                                    Irrigation succeededIrrigation = irrigations.where()
                                            .equalTo("irrigationId", irrigationIdString).findFirst();
                                    if (succeededIrrigation != null) {
                                        succeededIrrigation.deleteFromRealm();
                                    }
                                });
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same flow as syncInsertWeathers for soil moisture rows, sent with upsertSoilMoisture and
     * matched by soilMoistureId.
     */
    private boolean syncInsertSoilMoisture(Realm realm) {
        final RealmResults<SoilMoisture> soilMoistures = realm
                .where(SoilMoisture.class)
                .equalTo("isUploadNeeded", true)
                .equalTo("isDeleteFromServerRequested", false)
                .findAll();
        if (soilMoistures.size() == 0) {
            return false;
        }
        List<SoilMoisture> listSoilMoistures = realm.copyFromRealm(soilMoistures);
        try {
            Response<ChangeData> response = App.getApi().upsertSoilMoisture(listSoilMoistures).execute();
            ChangeData changeDataResponse = response.body();
            if (response.isSuccessful()
                    && response.errorBody() == null
                    && changeDataResponse != null) {
                final ChangeData.Data data = changeDataResponse.getData();
                if (changeDataResponse.getStatus() != null && data != null && data.succeededIds != null) {
                    switch (changeDataResponse.getStatus()) {
                        case Default.RESPONSE_STATUS_OK: {
                            for (final String soilMoistureIdString : data.succeededIds) {
                                realm.executeTransaction(r -> {
                                    SoilMoisture succeededSoilMoisture = soilMoistures.where()
                                            .equalTo("soilMoistureId", soilMoistureIdString).findFirst();
                                    if (succeededSoilMoisture != null) {
                                        succeededSoilMoisture.deleteFromRealm();
                                    }
                                });
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same flow as syncInsertWeathers for flag rows matched by flagId.
     */
    private boolean syncInsertFlags(Realm realm) {
        final RealmResults<Flag> flags = realm
                .where(Flag.class)
                .equalTo("isUploadNeeded", true)
                .equalTo("isDeleteFromServerRequested", false)
                .findAll();
        if (flags.size() == 0) {
            return false;
        }
        final List<Flag> listFlags = realm.copyFromRealm(flags);
        try {
            Response<ChangeData> response = App.getApi().upsertFlags(listFlags).execute();
            ChangeData changeDataResponse = response.body();
            if (response.isSuccessful()
                    && response.errorBody() == null
                    && changeDataResponse != null) {
                final ChangeData.Data data = changeDataResponse.getData();
                if (changeDataResponse.getStatus() != null && data != null && data.succeededIds != null) {
                    switch (changeDataResponse.getStatus()) {
                        case Default.RESPONSE_STATUS_OK: {
                            for (final String flagIdString : data.succeededIds) {
                                realm.executeTransaction(r -> {
                                    Flag succeededFlag = flags.where()
                                            .equalTo("flagId", flagIdString).findFirst();
                                    if (succeededFlag != null) {
                                        succeededFlag.deleteFromRealm();
                                    }
                                });
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs syncData and records a failure in the sync result, so the later steps still run.
     */
    private <T extends RealmObject> boolean syncDataRecordingErrors(Realm realm, Class<T> clazz, SyncResult syncResult) {
        try {
            return syncData(realm, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            // The counter rises for any exception, not only I/O ones, and a nonzero value marks
            // the pass as a soft error in syncResult.
            syncResult.stats.numIoExceptions++;
            return false;
        }
    }

    /**
     * Runs the repository sync for the matching visit report class, deleted items first and then
     * modified ones, blocking until both finish. blockingAwait rethrows a failure from either
     * step, and the wrapper above counts it. Returns true once both complete, and false for any
     * other class without touching the repository.
     */
    private <T extends RealmObject> boolean syncData(Realm realm, Class<T> clazz) {
        // isAssignableFrom is true when clazz is VisitReport or one of its supertypes;
        // onPerformSync passes the exact classes, so each branch matches one class.
        if (clazz.isAssignableFrom(VisitReport.class)) {
            visitReportRepository.syncDeletedVisitReports()
                    .andThen(visitReportRepository.syncModifiedVisitReports())
                    .blockingAwait();
            return true;
        }
        if (clazz.isAssignableFrom(VisitReportActivity.class)) {
            visitReportRepository.syncDeletedActivities()
                    .andThen(visitReportRepository.syncModifiedActivities())
                    .blockingAwait();
            return true;
        }
        if (clazz.isAssignableFrom(VisitReportPhoto.class)) {
            visitReportRepository.syncDeletedPhotos()
                    .andThen(visitReportRepository.syncModifiedPhotos())
                    .blockingAwait();
            return true;
        }
        return false;
    }

    /**
     * Sends rows marked both for upload and for server deletion to the delete endpoint for their
     * class, then removes matching local rows for each id the server accepted. An empty queue or a
     * class with no endpoint returns false; true follows the same ok-status rule as the upserts.
     */
    private <E extends RealmObject> boolean syncDeleteData(Realm realm, Class<E> clazz) {
        final RealmResults<E> pendingData = realm.where(clazz)
                .equalTo("isUploadNeeded", true)
                .equalTo("isDeleteFromServerRequested", true)
                .findAll();
        if (pendingData.size() == 0) {
            return false;
        }
        // A raw List lets this one copy go to whichever delete endpoint is chosen below.
        final List listPendingData = realm.copyFromRealm(pendingData);
        try {
            Call<ChangeData> call = null;
            // Picks the endpoint by class; any class not listed here leaves call null.
            if (clazz.isAssignableFrom(Precipitation.class)) {
                call = App.getApi().deletePrecipitations(listPendingData);
            } else if (clazz.isAssignableFrom(Flag.class)) {
                call = App.getApi().deleteFlags(listPendingData);
            } else if (clazz.isAssignableFrom(Irrigation.class)) {
                call = App.getApi().deleteIrrigations(listPendingData);
            } else if (clazz.isAssignableFrom(SoilMoisture.class)) {
                call = App.getApi().deleteSoilMoistures(listPendingData);
            } else if(clazz.isAssignableFrom(Weather.class)) {
                call = App.getApi().deleteWeathers(listPendingData);
            }
            // The visit report classes reach this return after their query, with no request sent.
            if (call == null) {
                return false;
            }
            Response<ChangeData> response = call.execute();
            ChangeData changeData = response.body();
            if (response.isSuccessful()
                    && response.errorBody() == null
                    && changeData != null) {
                final ChangeData.Data data = changeData.getData();
                if (changeData.getStatus() != null && data != null && data.succeededIds != null) {
                    switch (changeData.getStatus()) {
                        case Default.RESPONSE_STATUS_OK: {
                            // For each accepted id the pending row is found first. Then every row
                            // of that class with the same fieldId (stationId for Weather) whose
                            // date value starts with that row's day is deleted, not only the
                            // accepted row. Example: an accepted precipitation on field F whose
                            // date formats to day D removes all precipitation rows of F whose date
                            // begins with D.
                            for (final String dataIdString : data.succeededIds) {
                                realm.executeTransaction(r -> {
                                    // Built once per id. Only the day part is produced, so the *
                                    // wildcard in like matches any time text that follows it.
                                    DateFormat df = DateUtils.getUTCDateFormatter("yyyy-MM-dd");
                                    if (clazz.isAssignableFrom(Precipitation.class)) {
                                        Precipitation succeededPrecipitation = (Precipitation) pendingData.where()
                                                .equalTo("precipitationId", dataIdString).findFirst();
                                        if (succeededPrecipitation != null) {
                                            r.where(Precipitation.class)
                                                    .equalTo("fieldId", succeededPrecipitation.getFieldId())
                                                    .like("date", df.format(succeededPrecipitation.getDate()) + "*")
                                                    .findAll()
                                                    .deleteAllFromRealm();
                                        }
                                    } else if (clazz.isAssignableFrom(Flag.class)) {
                                        Flag succeededFlag = (Flag) pendingData.where()
                                                .equalTo("flagId", dataIdString).findFirst();
                                        if (succeededFlag != null) {
                                            r.where(Flag.class)
                                                    .equalTo("fieldId", succeededFlag.getFieldId())
                                                    .like("date", df.format(succeededFlag.getDate()) + "*")
                                                    .findAll()
                                                    .deleteAllFromRealm();
                                        }
                                    } else if (clazz.isAssignableFrom(Irrigation.class)) {
                                        Irrigation succeededIrrigation = (Irrigation) pendingData.where()
                                                .equalTo("irrigationId", dataIdString).findFirst();
                                        if (succeededIrrigation != null) {
                                            r.where(Irrigation.class)
                                                    .equalTo("fieldId", succeededIrrigation.getFieldId())
                                                    .like("date", df.format(succeededIrrigation.getDate()) + "*")
                                                    .findAll()
                                                    .deleteAllFromRealm();
                                        }
                                    } else if (clazz.isAssignableFrom(SoilMoisture.class)) {
                                        SoilMoisture succeededSoilMoisture = (SoilMoisture) pendingData.where()
                                                .equalTo("soilMoistureId", dataIdString).findFirst();
                                        if (succeededSoilMoisture != null) {
                                            r.where(SoilMoisture.class)
                                                    .equalTo("fieldId", succeededSoilMoisture.getFieldId())
                                                    .like("date", df.format(succeededSoilMoisture.getDate()) + "*")
                                                    .findAll()
                                                    .deleteAllFromRealm();
                                        }
                                    } else if(clazz.isAssignableFrom(Weather.class)) {
                                        // Weather rows are grouped by station and dateTime instead
                                        // of by field and date.
                                        Weather succeededWeather = (Weather) pendingData.where()
                                                .equalTo("weatherId", dataIdString).findFirst();
                                        if (succeededWeather != null) {
                                            r.where(Weather.class)
                                                    .equalTo("stationId", succeededWeather.getStationId())
                                                    .like("dateTime", df.format(succeededWeather.getDateTime()) + "*")
                                                    .findAll()
                                                    .deleteAllFromRealm();
                                        }
                                    }
                                });
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the current UTC time to the minute, formatted yyyy-MM-dd HH:mm, under the
     * last_time_sent_data key; onPerformSync calls this at most once per pass.
     */
    private void updateLastTimeDataReceivedPref() {
        DateFormat df = DateUtils.getUTCDateFormatter("yyyy-MM-dd HH:mm");
        Calendar cal = DateUtils.getUTCCalendarInstance();
        final String pref = "last_time_sent_data";
        Preferences.getInstance().setPref(pref, df.format(cal.getTime()));
    }

}

/*
 * Keeps a local Realm copy of farm visit reports, their activities and photos, and system activity
 * definitions in step with a remote API. Read methods return Realm query results as Flowables:
 * they emit the cached rows first and, when a per-key rate limiter allows, fetch from the server,
 * merge by idUuid and write back, which makes the same query emit again. Write methods change
 * Realm only, marking rows with isUploadNeeded or isDeleteFromServerRequested. The sync methods
 * later push those rows and either write the server's copy back or remove the row. The shared
 * state is one Realm instance and the rate limiters.
 */
package com.client.irrigerconnect.model.repositories;

import androidx.core.util.Pair;

import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.RealmUtils;
import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.model.data.SystemVisitReportActivity;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.helper.RateLimiter;
import com.client.irrigerconnect.model.helper.RequestBodyHelper;
import com.client.irrigerconnect.network.api.VisitReportApi;
import com.client.irrigerconnect.network.api.model.ChangeData;
import com.client.irrigerconnect.network.api.model.VisitActivity;
import com.client.irrigerconnect.network.api.model.VisitPhoto;
import com.client.irrigerconnect.network.api.model.VisitReportResp;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.net.URI;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The repository for visit report model
 *
 */
public class VisitReportRepository extends BaseRepository {

    /**
     * Each limiter is keyed by what its read method passes: the farm id for visits, the visit
     * idUuid for activities and photos, and the language string for system activities. Each is
     * built with a window, 15 minutes or 1 hour for system activities. Its shouldFetch result
     * alone decides whether a read also calls the server.
     */
    private final RateLimiter<Long> visitRateLimiter = new RateLimiter<>(15, TimeUnit.MINUTES);
    private final RateLimiter<String> activityRateLimiter = new RateLimiter<>(15, TimeUnit.MINUTES);
    private final RateLimiter<String> photoRateLimiter = new RateLimiter<>(15, TimeUnit.MINUTES);
    private final RateLimiter<String> systemActivityRateLimiter = new RateLimiter<>(1, TimeUnit.HOURS);

    private final VisitReportApi api;
    /**
     * Every method shares this one Realm instance, both for queries and as the owner of async
     * transactions. Its managed objects and results may only be touched on the thread that opened
     * it, which is why results are handled after observeOn(AndroidSchedulers.mainThread()).
     */
    private final Realm realm;


    /**
     * Package-private; the Realm and API client are passed in, and nothing in this class opens or
     * closes the Realm.
     */
    VisitReportRepository(Realm realm, VisitReportApi api) {
        this.realm = realm;
        this.api = api;
    }


    // * = Local cache search by farm
    public Flowable<List<VisitReport>> getFarmVisits(final long farmId) {
        // The async query returns at once with unloaded results. The background load keeps only
        // this farm's rows that are neither flagged for server deletion nor marked deleted, sorted
        // newest start date first, with end date breaking ties.
        RealmResults<VisitReport> visits = realm.where(VisitReport.class)
                .equalTo("farmId", farmId)
                .equalTo("isDeleteFromServerRequested", false)
                .equalTo("deleted", 0)
                .sort("startDate", Sort.DESCENDING, "endDate", Sort.DESCENDING)
                .findAllAsync();

        // asFlowable emits the results each time they load or change. When a fetch is allowed, the
        // inner stream emits the cached list first and only then calls the server, since startWith
        // subscribes to the Completable after the cached item. Writing the merged list changes
        // these same results, so the outer flatMap runs again with the updated list.
        return visits.asFlowable()
                .flatMap(cached -> {
                    if (visitRateLimiter.shouldFetch(farmId)) {
                        // A failed request yields the cached list itself, which the equality
                        // filter drops, so nothing is merged or written and the subscriber sees
                        // only the cached list. A fetched list that equals the cache is dropped
                        // the same way.
                        return api.getVisitReportsByFarm(farmId)
                                .subscribeOn(Schedulers.io())
                                .toFlowable()
                                .map(f -> f.getData().visitReports)
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturnItem(cached)
                                .filter(fetched -> !fetched.equals(cached))
                                .map(fetched -> mergeVisits(cached, fetched))
                                // update cache
                                .flatMapCompletable(fresh -> Completable.fromAction(() -> realm.executeTransaction(r -> r.insertOrUpdate(fresh))))
                                // the cached data is emitted first
                                .startWith(Flowable.just(cached));
                    }
                    // Without a fetch the list passes through unchanged. The later filter still
                    // holds back results that are not loaded or no longer valid, and the final map
                    // only widens RealmResults to List.
                    return Flowable.just(cached);
                })
                .filter(data -> data.isLoaded() && data.isValid())
                .map(data -> data);
    }

    /**
     * Merge local and fetched data.
     * Returned list will contain all data in fetched list.
     * Some parts of returned data will be obtained from local list.
     *
     * @param cached - all data cached
     * @param fetched - all data fetched from server
     *
     * @return - merged list
     */
    private List<VisitReport> mergeVisits(List<VisitReport> cached, List<VisitReport> fetched) {

        // merged list contains all values
        List<VisitReport> resultList = new ArrayList<>();
        // map to store values from both lists.
        Map<String, Pair<VisitReport, VisitReport>> map = new HashMap<>(Math.max(cached.size(), fetched.size()));

        // putting values in cached to map
        for(VisitReport v : cached) {
            // Keys are idUuid. If the cache held two rows with one idUuid, only the later one
            // stays in the map.
            map.put(v.getIdUuid(), new Pair<>(v, null));
        }

        // putting values in fetched to map, fetched value goes second
        for(VisitReport v : fetched) {
            // A server item whose idUuid is also cached gets the Pair (cached, fetched); a new one
            // gets (null, fetched). If fetched repeats an idUuid, the later item replaces the
            // earlier one as the second element.
            Pair<VisitReport, VisitReport> pair = map.get(v.getIdUuid());
            if(pair != null) {
                map.put(v.getIdUuid(), new Pair<>(pair.first, v));
            } else {
                map.put(v.getIdUuid(), new Pair<>(null, v));
            }
        }

        // put all merged or fetched-only items to result
        for(String uuid : map.keySet()) {
            Pair<VisitReport, VisitReport> pair = map.get(uuid);
            // A pair holding only a cached element has second null and matches neither branch, so
            // it adds nothing.
            if(pair != null && pair.first != null && pair.second != null) {
                VisitReport merged = merge(pair.first, pair.second);
                resultList.add(merged);
            } else if(pair.second != null) {
                resultList.add(pair.second);
            }
        }

        return resultList;
    }

    /**
     * Returns a copy of the fetched visit, with the user-editable fields taken from the local visit
     * when the local one was modified later, and the sync flags always taken from the local visit.
     */
    private VisitReport merge (VisitReport local, VisitReport fetched) {
        // make a copy of fetched
        VisitReport merged = new VisitReport(fetched);

        // Both modifiedAt values must be non-null. The comparison is strict, so equal timestamps
        // keep every server value. Example: a local edit at 10:05 against a server copy at 10:00
        // takes the local description, end date, visit type and coordinates, with modifiedAt
        // 10:05. If both are at 10:00, the server values stay. Fields not set here keep what the
        // copy took from fetched.
        if(local.getModifiedAt().after(fetched.getModifiedAt())) {

            // replace the fields of fetched value with local value (they need to be updated from user)
            merged.setModifiedAt(local.getModifiedAt());
            merged.setDescription(local.getDescription());
            merged.setEndDate(local.getEndDate());
            merged.setVisitType(local.getVisitType());
            merged.setLatitude(local.getLatitude());
            merged.setLongitude(local.getLongitude());
        }

        // keep the local sync flags
        merged.setDeleteFromServerRequested(local.isDeleteFromServerRequested());
        // The flags are copied whatever the timestamps say. This keeps a pending upload or server
        // deletion marked locally from being lost when insertOrUpdate writes the merged copy over
        // the cached row.
        merged.setUploadNeeded(local.isUploadNeeded());

        return merged;
    }

    // * = Local cache search by id
    public Flowable<VisitReport> getVisitById(String visitId) {
        // Matched on idUuid, the local key. findFirstAsync returns an unloaded placeholder, and
        // the filter waits for loading. When no row matches, the loaded object is not valid but is
        // still emitted, so subscribers check isValid before reading it.
        return realm.where(VisitReport.class)
                .equalTo("idUuid", visitId)
                .equalTo("isDeleteFromServerRequested", false)
                .equalTo("deleted", 0)
                .findFirstAsync()
                .asFlowable()
                .filter(d -> d.isLoaded())
                .map(VisitReport.class::cast);
    }

    // * = Local cache search by language
    public Flowable<List<SystemVisitReportActivity>> getSystemActivityByLang(String language, int type) {
        // The language match ignores case.
        RealmQuery<SystemVisitReportActivity> query = realm.where(SystemVisitReportActivity.class)
                                                            .equalTo("language", language, Case.INSENSITIVE)
                                                            .and();
        // The type filter applies only when type is not the ALL code, so ALL returns every type
        // for the language.
        if (type != VisitReport.VisitType.ALL.getCode()) {
            query.equalTo("type", type);
        }

        RealmResults<SystemVisitReportActivity> activities = query.findAllAsync();

        return activities.asFlowable()
                .flatMap(cached -> {
                    // The request takes only the language, so the server list can hold every type
                    // while cached holds only the requested one. Fetched rows are written as they
                    // are, without merging. This chain has no onErrorReturnItem, so a failed
                    // request reaches the subscriber as an error after the cached list has been
                    // emitted.
                    if (systemActivityRateLimiter.shouldFetch(language)) {
                        return api.getSystemActivity(language)
                                .subscribeOn(Schedulers.io())
                                .toFlowable()
                                .map(f -> f.getData().activities)
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(fetched -> !fetched.equals(cached))
                                // update cache
                                .flatMapCompletable(fresh -> Completable.fromAction(() -> realm.executeTransaction(r -> r.insertOrUpdate(fresh))))
                                // the cached data is emitted first
                                .startWith(Flowable.just(cached));
                    }
                    return Flowable.just(cached);
                })
                .filter(data -> data.isLoaded() && data.isValid())
                .map(data -> data);
    }

    // * = local cache search
    public Flowable<SystemVisitReportActivity> getSystemVisitActivityById(long id, String language) {
        // Matched on system activity id and on language, ignoring case. Emits once loaded; with no
        // match, the loaded object is not valid.
        return realm.where(SystemVisitReportActivity.class)
                .equalTo("systemActivityId", id)
                .and()
                .equalTo("language", language, Case.INSENSITIVE)
                .sort("systemActivityId", Sort.ASCENDING)
                .findFirstAsync()
                .asFlowable()
                .filter(d -> d.isLoaded())
                .map(SystemVisitReportActivity.class::cast);
    }

    /* queries/commands */
    /**
     * Method to starts a visit
     * @param farmId - farm ID
     * @param userId - user ID
     * @param type - user type
     * @param visitType - visit type
     * @return Single - visit report in the database
     */
    public Single<VisitReport> startVisit(long farmId, long userId, User.UserType type, VisitReport.VisitType visitType) {
        // Single.create defers all work to subscription, so each subscription builds and stores a
        // new visit with its own idUuid.
        return
          Single
          .create(emitter -> {
            // The visit starts open with visitNotEnded true, which is what searchForStartedVisit
            // looks for. createdAt, modifiedAt and startDate share one timestamp, and
            // visitReportId is not set here.
            VisitReport visit = new VisitReport();
            Date now = new Date();

            visit.setCreatedAt(now);
            visit.setModifiedAt(now);
            visit.setFarmId(farmId);
            visit.setVisitType(visitType.getCode());
            visit.setVisitNotEnded(true);
            visit.setUserId(userId);
            visit.setUserType(type.getCode());
            visit.setStartDate(now);
            // This idUuid is the key the row is found by below and in deleteVisit and
            // endVisitReport. Activities and photos store it as their visitReportId.
            visit.setIdUuid(UUID.randomUUID().toString());
            visit.setUploadNeeded(false); // this will be true when the visit is ended

            // copyToRealm runs in a background transaction. On success the managed row is queried
            // again on this Realm's own thread, because objects inside the transaction belong to
            // the background instance.
            realm.executeTransactionAsync(
                r -> {
                    r.copyToRealm(visit);
                },
                () -> emitter.onSuccess(realm.where(VisitReport.class).equalTo("idUuid", visit.getIdUuid()).findFirst()),
                err -> emitter.onError(err));
          });
    }

    /**
     * Method to deletes a visit. A visit not yet known to the server is removed locally,
     * otherwise it is marked to be deleted on the server.
     * @param visit - visit report to delete, can be managed or un-managed
     * @return Completable - completes when the transaction is done
     */
    public Completable deleteVisit(VisitReport visit) {
        // return complete if visit to delete is null
        if (visit == null) {
            // A null visit completes at once without touching Realm.
            return Completable.complete();
        }

        return Completable.create(emitter -> {
            // idUuid is read on the subscribing thread before the transaction, so only a String
            // crosses to the background thread, where the row is looked up again.
            final String visitUuid = visit.getIdUuid();
            // The transaction runs on a background thread. Its success or error callback runs on
            // this Realm's thread after commit or rollback, and completes or fails the
            // Completable.
            realm.executeTransactionAsync(
                    r -> {
                        // The visit, managed or not, is matched by idUuid. If no row has it,
                        // nothing in the database changes.
                        VisitReport visitToDelete = r.where(VisitReport.class).equalTo("idUuid", visitUuid).findFirst();

                        if (visitToDelete != null) {
                            // Local removal needs both a null visitReportId and a pending upload.
                            // Example: a visit that was ended but never synced (no id, upload
                            // needed) is deleted outright. An open visit from startVisit (no id,
                            // upload not needed) takes the flagging branch and waits for
                            // syncDeletedVisitReports.
                            if (visitToDelete.getVisitReportId() == null && visitToDelete.isUploadNeeded()) {
                                visitToDelete.deleteFromRealm();
                            } else {
                                // the visit may already be on the server,
                                // so the server needs to be informed to delete it.
                                visitToDelete.setUploadNeeded(true);
                                visitToDelete.setDeleteFromServerRequested(true);
                                // With isDeleteFromServerRequested true, the row drops out of
                                // every query here that requires that flag false. It is then
                                // picked up by the query in syncDeletedVisitReports.
                                visitToDelete.setModifiedAt(new Date());
                            }
                        }

                        //just in case the 'visit' object is not managed by Realm
                        if (!visit.isManaged()) {
                            // The caller's detached object is changed to match, with visitReportId
                            // cleared, even when no stored row matched. The change happens on the
                            // transaction's background thread.
                            visit.setVisitReportId(null);
                            visit.setUploadNeeded(true);
                            visit.setDeleteFromServerRequested(true);
                            visit.setModifiedAt(new Date());
                        }
                    },
                    () -> emitter.onComplete(),
                    err -> emitter.onError(err));
        });
    }

    /**
     * Method to search for started visit of farm
     * @param farmId - farm ID
     * @return Single - started visit (in database)
     */
    public Single<VisitReport> searchForStartedVisit(long farmId) {
        // Finds the farm's open visit; no sort decides which one comes first if several are open.
        // firstOrError takes the first loaded emission and stops listening. When nothing matches,
        // that emission is Realm's invalid placeholder rather than an error.
        return
          realm
          .where(VisitReport.class)
          .equalTo("farmId", farmId)
          .equalTo("visitNotEnded", true)
          .equalTo("isDeleteFromServerRequested", false)
          .equalTo("deleted", 0)
          .findFirstAsync()
          .asFlowable()
          .filter(res -> res.isLoaded())
          .map(VisitReport.class::cast)
          .firstOrError();
    }

    /**
     * Method to deletes a visit activity
     * @param activity - activity
     * @return Completable - completes when the transaction is done
     */
    public Completable deleteActivity(VisitReportActivity activity) {
        return Completable.create(emitter -> {
            // As in deleteVisit, only the idUuid String is carried into the background
            // transaction.
            final String activityUuid = activity.getIdUuid();
            realm.executeTransactionAsync(
                    r -> {
                        VisitReportActivity visitActivityToDelete = r.where(VisitReportActivity.class).equalTo("idUuid", activityUuid).findFirst();

                        if (visitActivityToDelete != null) {
                            // Same rule as deleteVisit: an activity is removed outright only when
                            // it has no activityId and has a pending upload. Otherwise it is
                            // flagged for syncDeletedActivities.
                            if (visitActivityToDelete.getActivityId() == null && visitActivityToDelete.isUploadNeeded()) {
                                visitActivityToDelete.deleteFromRealm();
                            } else {

                                visitActivityToDelete.setUploadNeeded(true);
                                visitActivityToDelete.setDeleteFromServerRequested(true);
                                visitActivityToDelete.setModifiedAt(new Date());
                            }
                        }

                        // changing the parameter
                        if (!activity.isManaged()) {
                            activity.setActivityId(null);
                            // An unmanaged parameter is changed even when no stored row matched,
                            // so the caller's copy always ends up flagged for deletion.
                            activity.setUploadNeeded(true);
                            activity.setDeleteFromServerRequested(true);
                            activity.setModifiedAt(new Date());
                        }
                    },
                    () -> emitter.onComplete(),
                    err -> emitter.onError(err));
        });
    }

    /**
     * Method to deletes all visit activities
     * @param visitId - visit ID
     * @return Completable - completes when the transaction is done
     */
    public Completable deleteActivitiesOfVisit(String visitId) {
        return Completable.create(emitter -> {
            realm.executeTransactionAsync(
                    r -> {
                        // Matches every activity whose visitReportId equals the given visit
                        // idUuid, including rows already flagged. Each one follows the
                        // deleteActivity rule. No match changes nothing and still completes.
                        RealmResults<VisitReportActivity> activities = r.where(VisitReportActivity.class).equalTo("visitReportId", visitId).findAll();
                        for (VisitReportActivity activity : activities) {
                            if (activity.isValid()) {
                                if (activity.isUploadNeeded() && activity.getActivityId() == null) {
                                    activity.deleteFromRealm();
                                } else {
                                    activity.setUploadNeeded(true);
                                    activity.setDeleteFromServerRequested(true);
                                    activity.setModifiedAt(new Date());
                                }
                            }
                        }


                    },
                    () -> emitter.onComplete(),
                    err -> emitter.onError(err));
        });
    }

    /**
     * Method to deletes a visit photo
     * @param photoId - photo ID
     * @return Completable - completes when the transaction is done
     */
    public Completable deletePhoto(String photoId) {
        return Completable.create(emitter -> {
            realm.executeTransactionAsync(
                    r -> {
                        // findAll instead of findFirst, so every row with this idUuid gets the
                        // same treatment.
                        RealmResults<VisitReportPhoto> photos = r.where(VisitReportPhoto.class).equalTo("idUuid", photoId).findAll();

                        for (VisitReportPhoto photo : photos)
                        {
                            if (photo.isValid()) {
                                // A photo is removed locally when it has no server id. Any
                                // other photo is flagged for syncDeletedPhotos.
                                if (photo.getPhotoId() == null) {
                                    photo.deleteFromRealm();
                                } else {
                                    photo.setUploadNeeded(true);
                                    photo.setDeleteFromServerRequested(true);
                                    photo.setModifiedAt(new Date());
                                }
                            }
                        }
                        },
                    () -> emitter.onComplete(),
                    err -> emitter.onError(err));
        });
    }

    /**
     * Batch insertion with error.
     * @param photo - photo
     * @return Completable - {@link Completable#complete()} or {@link Completable#error}
     */
    public Completable upsertPhoto(VisitReportPhoto photo) {
        return upsertPhoto(Collections.singletonList(photo));
    }

    /**
     * Batch insertion with error.
     * @param photos - photos
     * @return Completable - {@link Completable#complete()} or {@link Completable#error}
     */
    public Completable upsertPhoto(List<VisitReportPhoto> photos) {
        // An empty list completes without opening a transaction.
        if (photos.isEmpty()) {
            return Completable.complete();
        }

        return Completable.create(emitter -> {
            realm.executeTransactionAsync(
                    r -> {
                        // get max order
                        Number order = r.where(VisitReportPhoto.class)
                                .max("order");
                        // The maximum is taken over every stored photo of every visit, inside this
                        // transaction. Example: stored orders up to 4 and three new photos with
                        // order -1 receive 5, 6 and 7. A photo with any other order keeps it. With
                        // no photos stored, max returns null and numbering starts at 0.
                        int newOrder = 0;
                        if (order == null) {
                            newOrder = 0;
                        } else {
                            newOrder = order.intValue() + 1;
                        }

                        for (VisitReportPhoto photo : photos) {

                            // The caller's objects are changed in place on the background thread.
                            // A missing idUuid or createdAt is filled, and modifiedAt is always
                            // set to now.
                            if (TextUtils.isEmpty(photo.getIdUuid())) {
                                photo.setIdUuid(UUID.randomUUID().toString());
                            }
                            if (photo.getCreatedAt() == null) {
                                photo.setCreatedAt(new Date());
                            }

                            photo.setModifiedAt(new Date());

                            if (photo.getOrder() == -1) {
                                photo.setOrder(newOrder);
                                newOrder++;
                            }
                        }
                        // insertOrUpdate writes copies, leaving the passed objects unmanaged, and
                        // overwrites any stored row with the same primary key.
                        r.insertOrUpdate(photos);
                    },
                    () -> emitter.onComplete(),
                    err -> emitter.onError(err));
        });
    }

    /**
     * Method to retrieves photo of id
     * @param photoUuid - photo id
     * @return Flowable - the photo
     */
    public Flowable<VisitReportPhoto> getPhotoById(String photoUuid) {
        // Same lookup pattern as getVisitById, keyed by the photo idUuid.
        return realm.where(VisitReportPhoto.class)
                .equalTo("idUuid", photoUuid)
                .equalTo("isDeleteFromServerRequested", false)
                .equalTo("deleted", 0)
                .findFirstAsync()
                .asFlowable()
                .filter(cl -> cl.isLoaded())
                .map(VisitReportPhoto.class::cast);
    }

    /**
     * Uploads, one request per visit, each visit with a pending upload that is not flagged for
     * server deletion. Flagged rows go through syncDeletedVisitReports instead.
     */
    public Completable syncModifiedVisitReports() {
        // realm.asFlowable must be subscribed on the Realm's own thread, hence the main thread.
        // Only the first loaded result set is used, so the method works on a snapshot and then
        // finishes.
        return realm
                .asFlowable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap(r -> {
                    // The results pass through RealmUtils.copyFromRealm on the Realm's thread
                    // before the io-thread requests use them. flatMapSingle subscribes to every
                    // upload without a concurrency bound, so requests run side by side and replies
                    // arrive in any order.
                    return r
                            .where(VisitReport.class)
                            .equalTo("isUploadNeeded", true)
                            .equalTo("isDeleteFromServerRequested", false)
                            .equalTo("deleted", 0)
                            .findAllAsync()
                            .asFlowable();
                })
                .filter(results -> results.isLoaded() && results.isValid())
                .firstOrError()
                .map(RealmUtils::copyFromRealm)
                .flattenAsFlowable(v -> v)
                .flatMapSingle(v -> api.upsertVisitReports(Collections.singletonList(v))
                        .subscribeOn(Schedulers.io())
                        .flatMap(r -> {
                            String status = r.getStatus();
                            ChangeData.Data data = r.getData();
                            // The stored copy is fetched back only when the server lists this
                            // visit's idUuid as succeeded. Any other reply becomes an empty
                            // response that the next step ignores. A failed request has no
                            // fallback, so it ends the whole Completable with that error.
                            if ("ok".equals(status) && data != null && data.succeededIds != null && data.succeededIds.contains(v.getIdUuid())) {
                                return api.getVisitReport(v.getIdUuid());
                            }
                            return Single.just(new VisitReportResp());
                        }))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(v -> {
                    String status = v.getStatus();
                    VisitReportResp.Data data = v.getData();

                    // Each server copy is written over the local row in its own async transaction.
                    // The Completable completes once every upload has ended and every write has
                    // committed.
                    if ("ok".equals(status) && data != null && data.visitReport != null) {
                        return Completable.create(emitter -> realm.executeTransactionAsync(
                                r -> r.insertOrUpdate(data.visitReport),
                                () -> emitter.onComplete(),
                                error -> emitter.onError(error)));
                    }
                    return Completable.complete();
                });
    }

    /**
     * Follows the same steps as syncModifiedVisitReports for activities, sending one activity per
     * request with "-" as the first argument.
     */
    public Completable syncModifiedActivities() {
        return realm
                .asFlowable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap(r -> {
                    return r
                            .where(VisitReportActivity.class)
                            .equalTo("isUploadNeeded", true)
                            .equalTo("isDeleteFromServerRequested", false)
                            .equalTo("deleted", 0)
                            .findAllAsync()
                            .asFlowable();
                })
                .filter(results -> results.isLoaded() && results.isValid())
                .firstOrError()
                .map(RealmUtils::copyFromRealm)
                .flattenAsFlowable(v -> v)
                .flatMapSingle(v -> api.upsertActivities("-", Collections.singletonList(v))
                        .subscribeOn(Schedulers.io())
                        .flatMap(r -> {
                            String status = r.getStatus();
                            ChangeData.Data data = r.getData();
                            // onErrorReturnItem turns a failed upload or fetch into an empty
                            // VisitActivity, the same item used when the server does not confirm
                            // the id. One failing activity therefore does not stop the others.
                            if ("ok".equals(status) && data != null && data.succeededIds != null && data.succeededIds.contains(v.getIdUuid())) {
                                return api.getActivity(v.getIdUuid());
                            }
                            return Single.just(new VisitActivity());
                        }).onErrorReturnItem(new VisitActivity()))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(v -> {
                    String status = v.getStatus();
                    VisitActivity.Data data = v.getData();

                    if ("ok".equals(status) && data != null && data.activity != null) {
                        return Completable.create(emitter -> realm.executeTransactionAsync(
                                r -> r.insertOrUpdate(data.activity),
                                () -> emitter.onComplete(),
                                error -> emitter.onError(error)));
                    }
                    return Completable.complete();
                });
    }

    public Completable syncModifiedPhotos() {
        // Takes the same first-loaded snapshot as the other sync methods. The managed results go
        // straight to uploadPhoto on the Realm's thread without being copied first.
        return realm
                .asFlowable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap(r -> {
                    // Photos marked unavailable are left out. The ascending order sort sets the
                    // order in which uploads are started, though replies may finish in any order.
                    return r
                            .where(VisitReportPhoto.class)
                            .equalTo("isUploadNeeded", true)
                            .equalTo("isDeleteFromServerRequested", false)
                            .equalTo("isPhotoUnavailable", false)
                            .equalTo("deleted", 0)
                            .sort("order", Sort.ASCENDING)
                            .findAllAsync()
                            .asFlowable();
                })
                .filter(results -> results.isLoaded() && results.isValid())
                .firstOrError()
                .flattenAsFlowable(v -> v)
                .flatMapSingle(this::uploadPhoto)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(v -> {
                    // A confirmed photo is fetched back and written over the local row.
                    // Unconfirmed photos produce an empty VisitPhoto and no write.
                    String status = v.getStatus();
                    VisitPhoto.Data data = v.getData();

                    if ("ok".equals(status) && data != null && data.photo != null) {
                        return Completable.create(emitter -> realm.executeTransactionAsync(
                                r -> r.insertOrUpdate(data.photo),
                                () -> emitter.onComplete(),
                                error -> emitter.onError(error)));
                    }
                    return Completable.complete();
                });
    }

    /**
     * Builds the multipart upload for one managed photo, then fetches the stored copy once the
     * server confirms its idUuid. Must run on the Realm's thread, because it reads v directly and
     * may change it in a synchronous transaction.
     */
    private SingleSource<? extends VisitPhoto> uploadPhoto(VisitReportPhoto v) {

        File localPhoto;
        MultipartBody.Part photo = null;

        // The photo value is parsed as a URI. When TextUtils.contains reports "http" in the
        // scheme, localPhoto stays null and no file part is sent. Any other value goes to
        // File(URI), which accepts only absolute file URIs and throws otherwise.
        URI imageUrl = URI.create(v.getPhoto());
        localPhoto = TextUtils.contains(imageUrl.getScheme(), "http") ? null : new File(imageUrl);

        if (localPhoto != null) {
            // A missing file is marked unavailable and no longer pending, which keeps it out of
            // later syncModifiedPhotos runs. The metadata below is still sent, with a null photo
            // part.
            if (!localPhoto.exists()) {
                // image does not exist
                // still uploading the data even if the photo does not exist
                realm.executeTransaction(r -> {
                    v.setPhotoUnavailable(true);
                    v.setUploadNeeded(false); // will mark this object as non-modified
                });
            } else {
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), localPhoto);
                photo = MultipartBody.Part.createFormData("photo", localPhoto.getName(), body);

            }
        }

        // originalPhoto, from RealmUtils.copyFromRealm, is what the response handler reads on the
        // io thread instead of the managed v. All request arguments are evaluated now, on the
        // Realm's thread.
        VisitReportPhoto originalPhoto = RealmUtils.copyFromRealm(v);

        // Created and modified times are formatted with the pattern yyyy-MM-dd HH:mm:ss from
        // DateUtils.getUTCDateFormatter.
        DateFormat dateFormat = DateUtils.getUTCDateFormatter("yyyy-MM-dd HH:mm:ss");

        // visitReportId is passed both as the first argument and as a form field. Every text value
        // goes through RequestBodyHelper.create, and the possibly null photo part comes last.
        return api.upsertPhoto(v.getVisitReportId(),
                RequestBodyHelper.create(v.getIdUuid()),
                RequestBodyHelper.create(dateFormat.format(v.getCreatedAt())),
                RequestBodyHelper.create(dateFormat.format(v.getModifiedAt())),
                RequestBodyHelper.create(v.getOrder()),
                RequestBodyHelper.create(v.getVisitReportId()),
                RequestBodyHelper.create(v.getFieldId()),
                RequestBodyHelper.create(v.getDescription()),
                photo)
                .subscribeOn(Schedulers.io())
                .flatMap(r -> {
                    String status = r.getStatus();
                    ChangeData.Data data = r.getData();


                    // Same confirmation rule as the other uploads. Errors are not caught, so one
                    // failed photo ends syncModifiedPhotos with that error.
                    if ("ok".equals(status) && data != null && data.succeededIds != null && data.succeededIds.contains(originalPhoto.getIdUuid())) {
                        return api.getPhoto(originalPhoto.getIdUuid());
                    }
                    return Single.just(new VisitPhoto());
                });
    }


    /**
     * Sends one delete request per visit flagged for server deletion, skipping rows already marked
     * deleted. Works from the first loaded snapshot, as the upload methods do.
     */
    public Completable syncDeletedVisitReports() {
        return realm
                .asFlowable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap(r -> {
                    return r
                            .where(VisitReport.class)
                            .equalTo("isDeleteFromServerRequested", true)
                            .equalTo("deleted", 0)
                            .findAllAsync()
                            .asFlowable();
                })
                .filter(results -> results.isLoaded() && results.isValid())
                .firstOrError()
                .flattenAsFlowable(v -> v)
                .flatMapCompletable(v -> api.deleteVisitReport(RealmUtils.copyFromRealm(v).getIdUuid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(r -> {
                            // doOnSuccess runs on the main thread after observeOn, so the managed
                            // v can be read and deleted there. The lambda parameter named realm is
                            // the transaction's Realm. An unconfirmed id leaves the row flagged
                            // for the next run, while a failed request ends the whole Completable.
                            String status = r.getStatus();
                            ChangeData.Data data = r.getData();
                            if ("ok".equals(status) && data != null && data.succeededIds != null && data.succeededIds.contains(v.getIdUuid())) {
                                realm.executeTransaction(realm -> v.deleteFromRealm());
                            }
                        }).ignoreElement());
    }

    /**
     * Sends every flagged activity in one request and deletes only those the server confirms.
     */
    public Completable syncDeletedActivities() {
        return realm
                .asFlowable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap(r -> r
                        .where(VisitReportActivity.class)
                        .equalTo("isDeleteFromServerRequested", true)
                        .equalTo("deleted", 0)
                        .findAllAsync()
                        .asFlowable())
                .filter(results -> results.isLoaded() && results.isValid())
                .firstOrError()
                .flatMapCompletable(v -> {
                    // An empty snapshot completes without a request.
                    if (v.isEmpty()) {
                        return Completable.complete();
                    }
                    // The request gets the copies. The managed results v stay on the main thread,
                    // where they are matched against succeededIds after observeOn.
                    return api.deleteActivities("-", RealmUtils.copyFromRealm(v))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(r -> {
                                String status = r.getStatus();
                                ChangeData.Data data = r.getData();
                                if ("ok".equals(status)) {
                                    // Example: flagged A, B and C with succeededIds [A, C] delete
                                    // A and C, and B stays flagged for the next run. A status
                                    // other than ok deletes nothing, and an ok status without ids
                                    // runs an empty transaction.
                                    Set<VisitReportActivity> successful = new HashSet<>();
                                    if (data != null && data.succeededIds != null) {
                                        for (VisitReportActivity activity : v) {
                                            if (data.succeededIds.contains(activity.getIdUuid())) {
                                                successful.add(activity);
                                            }
                                        }
                                    }

                                    realm.executeTransaction(r1 -> {
                                        for (VisitReportActivity a : successful) {
                                            a.deleteFromRealm();
                                        }
                                    });

                                }
                            }).ignoreElement();
                });
    }

    /**
     * Same batch flow as syncDeletedActivities, for photos flagged by deletePhoto. Its query does
     * not exclude photos marked unavailable.
     */
    public Completable syncDeletedPhotos() {
        return realm
                .asFlowable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap(r -> r
                        .where(VisitReportPhoto.class)
                        .equalTo("isDeleteFromServerRequested", true)
                        .equalTo("deleted", 0)
                        .findAllAsync()
                        .asFlowable())
                .filter(results -> results.isLoaded() && results.isValid())
                .firstOrError()
                .flatMapCompletable(v -> {
                    if (v.isEmpty()) {
                        return Completable.complete();
                    }
                    return api.deletePhotos("-", RealmUtils.copyFromRealm(v))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(r -> {
                                String status = r.getStatus();
                                ChangeData.Data data = r.getData();
                                if ("ok".equals(status)) {
                                    Set<VisitReportPhoto> successful = new HashSet<>();
                                    if (data != null && data.succeededIds != null) {
                                        for (VisitReportPhoto photo : v) {
                                            if (data.succeededIds.contains(photo.getIdUuid())) {
                                                successful.add(photo);
                                            }
                                        }
                                    }

                                    realm.executeTransaction(r1 -> {
                                        for (VisitReportPhoto a : successful) {
                                            a.deleteFromRealm();
                                        }
                                    });

                                }
                            }).ignoreElement();
                });
    }


    /**
     * Method to ends a visit
     * @param visit - visit
     * @param keepSameEndDate - true if we want to keep the same end date, false if we want to end now
     * @return Completable - the completable
     */
    public Completable endVisitReport(VisitReport visit, boolean keepSameEndDate) {
        // Closes a visit and queues it, with its activities and photos, for upload. Example:
        // keepSameEndDate true keeps an end date set earlier, while false sets the end date to
        // now.
        return
          Completable.create(emitter -> {
                // Only the idUuid String is carried into the background transaction.
                final String visitUuid = visit.getIdUuid();
                realm.executeTransactionAsync(
                  r -> {
                      // getting the activities and photos related to this visit
                      RealmResults<VisitReportActivity> actList = r.where(VisitReportActivity.class).equalTo("visitReportId", visitUuid).equalTo("deleted", 0).equalTo("isDeleteFromServerRequested", false).findAll();
                      // Activities and photos belong to the visit through visitReportId equal to
                      // its idUuid. Rows that are deleted or flagged for deletion are left
                      // unchanged.
                      RealmResults<VisitReportPhoto> photoList = r.where(VisitReportPhoto.class).equalTo("visitReportId", visitUuid).equalTo("deleted", 0).equalTo("isDeleteFromServerRequested", false).findAll();
                      // A managed visit belongs to the caller's Realm and cannot be changed on the
                      // transaction thread, so its row is looked up again through r; that row must
                      // exist. An unmanaged visit is changed directly and then inserted.
                      VisitReport target = visit.isManaged() ? r.where(VisitReport.class).equalTo("idUuid", visitUuid).findFirst() : visit;

                      // visit modifications
                      target.setUploadNeeded(true);
                      target.setModifiedAt(new Date());
                      // visitNotEnded false takes the visit out of searchForStartedVisit, and
                      // uploadNeeded true puts it into syncModifiedVisitReports. The same flag on
                      // activities and photos queues them for their own sync methods.
                      target.setVisitNotEnded(false);
                      // changing the end date
                      if (!keepSameEndDate) {
                          target.setEndDate(new Date());
                      }
                      // an unmanaged visit has to be written to the database
                      if (!visit.isManaged()) {
                          r.insertOrUpdate(visit);
                      }

                      // iterating over the activities
                      for (VisitReportActivity v : actList) {
                          v.setUploadNeeded(true);
                      }

                      // iterating over the photos
                      for (VisitReportPhoto v : photoList) {
                          v.setUploadNeeded(true);
                      }

                  },
                        () -> emitter.onComplete(),
                        err -> emitter.onError(err));
          });
    }


    public Flowable<List<VisitReportActivity>> getVisitActivities(String visitUuid) {
        // Activities of one visit, matched through visitReportId equal to the visit idUuid, sorted
        // by systemActivityId, excluding flagged or deleted rows.
        RealmResults<VisitReportActivity> activities = realm.where(VisitReportActivity.class)
            .equalTo("visitReportId", visitUuid)
            .equalTo("isDeleteFromServerRequested", false)
            .equalTo("deleted", 0)
            .sort("systemActivityId", Sort.ASCENDING)
            .findAllAsync();

        return activities.asFlowable()
                .flatMap(cached -> {
                    // Same cache-then-fetch flow as getFarmVisits, keyed by visit idUuid. On a
                    // failed request only the cached list is shown.
                    if (activityRateLimiter.shouldFetch(visitUuid)) {
                        return api.getActivitiesOfVisitReport(visitUuid)
                                .subscribeOn(Schedulers.io())
                                .toFlowable()
                                .map(f -> f.getData().activities)
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturnItem(cached)
                                .filter(fetched -> !fetched.equals(cached))
                                .map(fetched -> mergeActivities(cached, fetched))
                                // update cache
                                .flatMapCompletable(fresh -> Completable.fromAction(() -> realm.executeTransaction(r -> r.insertOrUpdate(fresh))))
                                // the cached data is emitted first
                                .startWith(Flowable.just(cached));
                    }
                    return Flowable.just(cached);
                })
                .filter(data -> data.isLoaded() && data.isValid())
                .map(data -> data);
    }

    /**
     * Merge local and fetched activities, the same way as {@link #mergeVisits(List, List)}.
     *
     * @param cached - all data cached
     * @param fetched - all data fetched from server
     *
     * @return - merged list
     */
    private List<VisitReportActivity> mergeActivities(List<VisitReportActivity> cached, List<VisitReportActivity> fetched) {

        List<VisitReportActivity> resultList = new ArrayList<>();
        Map<String, Pair<VisitReportActivity, VisitReportActivity>> map = new HashMap<>(Math.max(cached.size(), fetched.size()));

        for(VisitReportActivity a : cached) {
            map.put(a.getIdUuid(), new Pair<>(a, null));
        }

        // When fetched repeats an idUuid, the last one becomes the second element while the cached
        // first element is kept. Example: cached A with fetched A1 then A2 yields the pair (A,
        // A2).
        for(VisitReportActivity a : fetched) {
            Pair<VisitReportActivity, VisitReportActivity> pair = map.get(a.getIdUuid());
            if(pair != null) {
                map.put(a.getIdUuid(), new Pair<>(pair.first, a));
            } else {
                map.put(a.getIdUuid(), new Pair<>(null, a));
            }
        }

        // Every key was put with a Pair, so pair is never null here. Cached-only activities are
        // left out of the result but stay in Realm.
        for(String uuid : map.keySet()) {
            Pair<VisitReportActivity, VisitReportActivity> pair = map.get(uuid);
            if(pair.first != null && pair.second != null) {
                resultList.add(merge(pair.first, pair.second));
            } else if(pair.second != null) {
                resultList.add(pair.second);
            }
        }

        return resultList;
    }

    private VisitReportActivity merge (VisitReportActivity local, VisitReportActivity fetched) {
        // make a copy of fetched
        VisitReportActivity merged = new VisitReportActivity(fetched);

        // Uses the same strict newer-than test as for visits. A newer local activity keeps its
        // description and systemActivityId, and modifiedAt moves to the local value.
        if(local.getModifiedAt().after(fetched.getModifiedAt())) {
            merged.setModifiedAt(local.getModifiedAt());
            merged.setDescription(local.getDescription());
            merged.setSystemActivityId(local.getSystemActivityId());
        }

        // keep the local sync flags
        merged.setDeleteFromServerRequested(local.isDeleteFromServerRequested());
        merged.setUploadNeeded(local.isUploadNeeded());

        return merged;
    }


    public Flowable<List<VisitReportPhoto>> getVisitPhotos(String visitUuid) {
        // Photos of one visit in ascending order, the same order syncModifiedPhotos starts uploads
        // in.
        RealmResults<VisitReportPhoto> activities = realm.where(VisitReportPhoto.class)
                .equalTo("visitReportId", visitUuid)
                .equalTo("isDeleteFromServerRequested", false)
                .equalTo("deleted", 0)
                .sort("order", Sort.ASCENDING)
                .findAllAsync();

        return activities.asFlowable()
                .flatMap(cached -> {
                    // Same cache-then-fetch flow as getFarmVisits, keyed by visit idUuid in
                    // photoRateLimiter. A failed request leaves only the cached list.
                    if (photoRateLimiter.shouldFetch(visitUuid)) {
                        return api.getPhotosOfVisit(visitUuid)
                                .subscribeOn(Schedulers.io())
                                .toFlowable()
                                .map(f -> f.getData().photos)
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturnItem(cached)
                                .filter(fetched -> !fetched.equals(cached))
                                .map(fetched -> mergePhotos(cached, fetched))
                                // update cache
                                .flatMapCompletable(fresh -> Completable.fromAction(() -> realm.executeTransaction(r -> r.insertOrUpdate(fresh))))
                                // the cached data is emitted first
                                .startWith(Flowable.just(cached));
                    }
                    return Flowable.just(cached);
                })
                .filter(data -> data.isLoaded() && data.isValid())
                .map(data -> data);
    }

    /**
     * Merge local and fetched photos, the same way as {@link #mergeVisits(List, List)}.
     *
     * @param cached - all data cached
     * @param fetched - all data fetched from server
     *
     * @return - merged list
     */
    private List<VisitReportPhoto> mergePhotos(List<VisitReportPhoto> cached, List<VisitReportPhoto> fetched) {

        List<VisitReportPhoto> resultList = new ArrayList<>();
        Map<String, Pair<VisitReportPhoto, VisitReportPhoto>> map = new HashMap<>(Math.max(cached.size(), fetched.size()));

        for(VisitReportPhoto p : cached) {
            map.put(p.getIdUuid(), new Pair<>(p, null));
        }

        for(VisitReportPhoto p : fetched) {
            Pair<VisitReportPhoto, VisitReportPhoto> pair = map.get(p.getIdUuid());
            if(pair != null) {
                map.put(p.getIdUuid(), new Pair<>(pair.first, p));
            } else {
                map.put(p.getIdUuid(), new Pair<>(null, p));
            }
        }

        for(String uuid : map.keySet()) {
            Pair<VisitReportPhoto, VisitReportPhoto> pair = map.get(uuid);
            if(pair.first != null && pair.second != null) {
                resultList.add(merge(pair.first, pair.second));
            } else if(pair.second != null) {
                resultList.add(pair.second);
            }
        }

        return resultList;
    }

    private VisitReportPhoto merge (VisitReportPhoto local, VisitReportPhoto fetched) {
        // make a copy of fetched
        VisitReportPhoto merged = new VisitReportPhoto(fetched);

        // A newer local photo keeps its description, field, photo reference and unavailable flag,
        // so the local image reference wins over the server's when the local edit is newer.
        if(local.getModifiedAt().after(fetched.getModifiedAt())) {
            merged.setModifiedAt(local.getModifiedAt());
            merged.setDescription(local.getDescription());
            merged.setFieldId(local.getFieldId());
            merged.setPhoto(local.getPhoto());
            merged.setPhotoUnavailable(local.isPhotoUnavailable());
        }

        // keep the local sync flags
        merged.setDeleteFromServerRequested(local.isDeleteFromServerRequested());
        // The sync flags always come from the local row, as for visits and activities.
        merged.setUploadNeeded(local.isUploadNeeded());

        return merged;
    }

    /**
     * Wraps one visit in a list for the batch method.
     */
    public Completable upsertVisitReport(VisitReport visitReport) {
        return upsertVisitReport(Collections.singletonList(visitReport));
    }

    /**
     * Missing idUuid and createdAt are filled and modifiedAt is always set to now. The sync flags
     * are written as the caller left them, so a change is picked up by syncModifiedVisitReports
     * only if the caller set isUploadNeeded. An empty list runs an empty transaction and
     * completes.
     */
    public Completable upsertVisitReport(List<VisitReport> visitReports) {
        return Completable.create(emitter -> {
            realm.executeTransactionAsync(
                    r -> {
                        for (VisitReport v : visitReports) {

                            if (TextUtils.isEmpty(v.getIdUuid())) {
                                v.setIdUuid(UUID.randomUUID().toString());
                            }
                            if (v.getCreatedAt() == null) {
                                v.setCreatedAt(new Date());
                            }

                            // A fresh modifiedAt is what lets the merge step keep these local
                            // edits when the server copy is older.
                            v.setModifiedAt(new Date());
                        }
                        r.insertOrUpdate(visitReports);
                    },
                    () -> emitter.onComplete(),
                    err -> emitter.onError(err));
        });
    }

    public Completable upsertActivity(VisitReportActivity visitReportActivity) {
        return upsertActivity(Collections.singletonList(visitReportActivity));
    }

    /**
     * Same steps as upsertVisitReport, for activities. The caller's objects get idUuid, createdAt
     * and modifiedAt filled in place on the background thread.
     */
    public Completable upsertActivity(List<VisitReportActivity> visitReports) {
        return Completable.create(emitter -> {
            realm.executeTransactionAsync(
                    r -> {
                        for (VisitReportActivity v : visitReports) {

                            if (TextUtils.isEmpty(v.getIdUuid())) {
                                v.setIdUuid(UUID.randomUUID().toString());
                            }
                            if (v.getCreatedAt() == null) {
                                v.setCreatedAt(new Date());
                            }

                            v.setModifiedAt(new Date());
                        }
                        r.insertOrUpdate(visitReports);
                    },
                    () -> emitter.onComplete(),
                    err -> emitter.onError(err));
        });
    }

}

/*
 * Serves NVDI and SAFER images for a field from Realm and refreshes them from the server when a
 * RateLimiter allows. Each list method starts from a live Realm query and emits the local rows on
 * every query emission. When its limiter lets the field through, it also downloads the server list
 * and writes it back with insertOrUpdate. The write itself emits nothing; stored rows reach
 * subscribers through the query's next emission. The by-id methods only read from Realm.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.model.data.NvdiImage;
import com.client.irrigerconnect.model.data.SaferImage;
import com.client.irrigerconnect.model.helper.RateLimiter;
import com.client.irrigerconnect.network.api.SatelliteApi;
import com.client.irrigerconnect.network.api.model.Default;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SatelliteRepository extends BaseRepository {

    private final Realm realm;
    private final SatelliteApi satelliteApi;

    /**
     * Two separate limiters keyed by field id, each constructed with 4 minutes, so NVDI and SAFER
     * downloads for the same field are gated independently. Being instance fields, their state
     * belongs to this repository instance.
     */
    private RateLimiter<Long> limitadorDeBuscaDeNvdi = new RateLimiter<>( 4, TimeUnit.MINUTES);
    private RateLimiter<Long> limitadorDeBuscaDeSafer = new RateLimiter<>(4, TimeUnit.MINUTES);

    @Inject
    public SatelliteRepository(Realm realm, SatelliteApi satelliteApi) {
        this.realm = realm;
        this.satelliteApi = satelliteApi;
    }

    /**
     * The query keeps rows for this field whose cloud coverage is at most cloudCoverage or has no
     * value at all, sorted newest date first.
     */
    public Flowable<List<NvdiImage>> imagensNvdi(long fieldId, double cloudCoverage) {
        return realm.where(NvdiImage.class).equalTo("fieldId", fieldId).
                lessThanOrEqualTo("cloudCoverage", cloudCoverage).or().equalTo("fieldId", fieldId).equalTo("cloudCoverage", (Double) null).sort("date", Sort.DESCENDING)
                .findAllAsync().asFlowable().filter(realmResults -> realmResults.isLoaded() && realmResults.isValid())
                .flatMap(realmResults -> {
                    // When a fetch is allowed, the local rows go out first via startWith. The
                    // request runs on the io scheduler, and its result is handled on the main
                    // thread, where the async transaction is started.
                    if (limitadorDeBuscaDeNvdi.shouldFetch(fieldId)) {
                        // A download equal to the local results is not written. Any network or
                        // write error is absorbed by onErrorReturnItem, which emits the local rows
                        // again instead of failing the stream.
                        return satelliteApi.getImagensNvdi(fieldId).subscribeOn(Schedulers.io()).toFlowable().map(Default::getData).observeOn(AndroidSchedulers.mainThread())
                                .filter(list -> !list.equals(realmResults))
                                .flatMapCompletable(list -> Completable.create(emitter ->
                                        realm.executeTransactionAsync(r -> r.insertOrUpdate(list), emitter::onComplete, error -> emitter.onError(error))))
                                .startWith(Flowable.just(realmResults)).onErrorReturnItem(realmResults);
                    } else {
                        // When the limiter declines, the local rows pass through unchanged.
                        return Flowable.just(realmResults);
                    }
                }).map(realmResults -> (List<NvdiImage>) realmResults);
    }

    /**
     * Single image by id. Emissions wait until the async lookup is loaded and valid, so an unknown
     * id emits nothing.
     */
    public Flowable<NvdiImage> imagemNvdiById(long imageId) {
        return ((NvdiImage) realm.where(NvdiImage.class).equalTo("id", imageId).findFirstAsync())
                .asFlowable().filter(o -> o.isValid() && o.isLoaded()).map(NvdiImage.class::cast);
    }

    /**
     * Same flow as imagensNvdi, applied to SAFER images with its own limiter; here cloudCoverage
     * is a boxed Double.
     */
    public Flowable<List<SaferImage>> imagensSafer(long fieldId, Double cloudCoverage) {
        return realm.where(SaferImage.class).equalTo("fieldId", fieldId)
                .lessThanOrEqualTo("cloudCoverage", cloudCoverage).or().equalTo("fieldId", fieldId)
                .equalTo("cloudCoverage", (Double) null).sort("date", Sort.DESCENDING)
                .findAllAsync().asFlowable()
                .filter(realmResults -> realmResults.isLoaded() && realmResults.isValid())
                .flatMap(realmResults -> {
                    if (limitadorDeBuscaDeSafer.shouldFetch(fieldId)) {
                        return satelliteApi.getImagensSafer(fieldId).subscribeOn(Schedulers.io())
                                .toFlowable().map(Default::getData).observeOn(AndroidSchedulers.mainThread())
                                .filter(list -> !list.equals(realmResults))
                                .flatMapCompletable(list -> Completable.create(emitter ->
                                        realm.executeTransactionAsync(
                                                r -> r.insertOrUpdate(list),
                                                emitter::onComplete,
                                                emitter::onError))).startWith(Flowable.just(realmResults))
                                .onErrorReturnItem(realmResults);
                    } else {
                        return Flowable.just(realmResults);
                    }
                }).map(realmResults -> (List<SaferImage>) realmResults);
    }

    /**
     * Same pattern as imagemNvdiById, applied to SAFER images.
     */
    public Flowable<SaferImage> imagemSaferById(long imageId) {
        return ((SaferImage) realm.where(SaferImage.class).equalTo("id", imageId).findFirstAsync())
                .asFlowable().filter(o -> o.isValid() && o.isLoaded()).map(SaferImage.class::cast);
    }
}

/*
 * Reads the stored countries from Realm as a live stream sorted by name, for callers that inject
 * this repository.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.model.data.Country;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class CountryRepository extends BaseRepository {

    private final Realm realm;

    @Inject
    public CountryRepository(Realm realm) {
        this.realm = realm;
    }

    /**
     * The query runs synchronously and the stream re-emits on each Realm change. The filter drops
     * emissions once the results are invalid, e.g. after the Realm closes.
     */
    public Flowable<RealmResults<Country>> getCoutries() {
        return realm.where(Country.class).findAll().sort("name", Sort.ASCENDING).asFlowable()
                .filter(realmResults -> realmResults.isLoaded() && realmResults.isValid());
    }
}

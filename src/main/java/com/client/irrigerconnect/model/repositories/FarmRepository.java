/*
 * Streams a single farm from Realm by id. Emissions are held back until the asynchronous lookup
 * has loaded and are dropped while the object is invalid.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.network.api.ClientApi;

import io.reactivex.Flowable;
import io.realm.Realm;

import javax.inject.Inject;

public class FarmRepository extends BaseRepository {

    private final Realm realm;
    private final ClientApi clientApi;

    @Inject
    public FarmRepository(Realm realm, ClientApi clientApi) {
        this.realm = realm;
        this.clientApi = clientApi;
    }

    /**
     * A missing farm ends up loaded but invalid, so the returned stream never emits for an unknown
     * id.
     */
    public Flowable<Farm> getFarmById(long id) {
        return ((Farm) realm.where(Farm.class).equalTo("farmId", id).findFirstAsync())
                .asFlowable().filter(farmsResult -> farmsResult.isLoaded() && farmsResult.isValid())
                .map(farm -> (Farm) farm);
    }

}

/*
 * Streams fields from Realm, either one by its id or all of a farm's fields; each stream re-emits
 * when the stored farm or field changes.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.network.api.FieldApi;

import io.reactivex.Flowable;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class FieldRepository extends BaseRepository {

    private final Realm realm;
    private final FieldApi fieldApi;

    @Inject
    public FieldRepository(Realm realm, FieldApi fieldApi) {
        this.realm = realm;
        this.fieldApi = fieldApi;
    }

    /**
     * Same async pattern as the farm lookup: emissions wait for the query to load, and a missing
     * field leaves the stream silent.
     */
    public Flowable<Field> getFieldById(long id) {
        return ((Field) realm.where(Field.class).equalTo("fieldId", id).findFirstAsync())
                .asFlowable().filter(o -> o.isLoaded() && o.isValid()).map(Field.class::cast);
    }

    /**
     * Emits whatever Farm.getFields returns on each change to the farm; an unknown farm id leaves
     * the stream silent.
     */
    public Flowable<List<Field>> getFieldsByFarmId(long farmId) {
        return ((Farm) realm.where(Farm.class).equalTo("farmId", farmId).findFirstAsync()).asFlowable()
                .filter(o -> o.isLoaded() && o.isValid()).map(Farm.class::cast).map(Farm::getFields);
    }

}

/*
 * Looks up equipment in Realm, either by its own id or through a farm's fields, as live streams
 * that re-emit when the stored objects change.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.model.data.Equipment;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.network.api.ClientApi;

import io.reactivex.Flowable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EquipmentRepository extends BaseRepository {

    private final Realm realm;
    private final ClientApi api;

    @Inject
    EquipmentRepository(Realm realm, ClientApi api) {
        this.realm = realm;
        this.api = api;
    }

    /**
     * findFirstAsync first returns a placeholder that is not yet loaded, and the filter holds
     * emissions back until the query finishes. If no row matches, the loaded result is invalid, so
     * the stream emits nothing.
     */
    public Flowable<Equipment> getEquipmentById(long id) {
        return ((Equipment) realm.where(Equipment.class).equalTo("equipmentId", id).findFirstAsync())
                .asFlowable().filter(o -> o.isLoaded() && o.isValid()).map(Equipment.class::cast);
    }

    /**
     * Rebuilds the list from the farm's fields on every farm change, one entry per field in field
     * order; a farm with no fields yields an empty list.
     */
    public Flowable<List<Equipment>> getEquipmentsByFarmId(long id) {
        return ((Farm) realm.where(Farm.class).equalTo("farmId", id).findFirstAsync()).asFlowable()
                .filter(o -> o.isLoaded() && o.isValid()).map(Farm.class::cast).map(Farm::getFields).map(fields -> {
                    List<Equipment> equips = new ArrayList<>();
                    for (Field field : fields) {
                        equips.add(field.getEquipment());
                    }
                    return equips;
                });

    }

}

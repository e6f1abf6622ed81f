/*
 * Static helpers that read and write Farm records in a given Realm; the writes run inside
 * executeTransaction so each change is committed as one unit.
 */
package com.client.irrigerconnect.model.dao;

import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Scheduling;

import io.realm.Realm;

public class FarmDAO {

    public static Farm getFarm(Realm realm, long farmId){
        Farm farm = realm.where(Farm.class).equalTo("farmId", farmId).findFirst();
        return farm;
    }

    public static void updateFarm(Realm realm, Farm farm){
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(farm));
    }

    public static void addScheduling(Realm realm, Farm farm, Scheduling scheduling) {
        realm.executeTransaction(realm1 -> {
            // Adds the scheduling only if no entry with the same id is already in the farm's list,
            // so repeated calls don't add duplicates.
            if (farm.getSchedulings().where().equalTo("id", scheduling.getId()).findAll().isEmpty()) {
                farm.getSchedulings().add(scheduling);
            }
        });
    }
}

/*
 * Deletes local soil moisture rows that the server no longer lists, while keeping any row still
 * waiting to be uploaded.
 */
package com.client.irrigerconnect.features.data

import com.client.irrigerconnect.model.data.SoilMoisture
import io.realm.Realm

object DataHelper {
    @JvmStatic
    fun removeSoilMoisturesNotInServer(realm: Realm, soilMoisturesFromServer: List<SoilMoisture>) {
        // Rows with isUploadNeeded true survive even when their id is absent from the server list;
        // deleteAllFromRealm must run inside a Realm write transaction.
        realm.where(SoilMoisture::class.java)
            .not()
            .`in`("soilMoistureId", soilMoisturesFromServer.map { it.soilMoistureId }.toTypedArray())
            .and()
            .equalTo("isUploadNeeded", false)
            .findAll()
            .deleteAllFromRealm()
    }
}

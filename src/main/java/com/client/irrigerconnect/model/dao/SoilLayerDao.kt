/*
 * Saves soil layers to Realm in one transaction, so all the layers are written together.
 */
package com.client.irrigerconnect.model.dao

import com.client.irrigerconnect.model.data.SoilLayer
import io.realm.Realm

class SoilLayerDao(private val realm: Realm) {

    fun updateCalibrationData(soilLayers: List<SoilLayer>) {
        realm.executeTransaction {
            soilLayers.forEach { soilLayer ->
                it.insertOrUpdate(soilLayer)
            }
        }
    }

}

/*
 * Saves a list of countries to Realm in a single transaction, adding new objects and updating
 * existing ones.
 */
package com.client.irrigerconnect.model.dao

import com.client.irrigerconnect.model.data.Country
import io.realm.Realm

class CountryDao {

    companion object {
        @JvmStatic
        fun insertOrUpdate(scheduling: List<Country>, realm: Realm) {
            realm.executeTransaction { it.insertOrUpdate(scheduling) }
        }
    }

}

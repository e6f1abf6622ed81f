/*
 * Writes access permissions to Realm in one transaction, inserting new objects and updating
 * existing ones.
 */
package com.client.irrigerconnect.model.dao

import com.client.irrigerconnect.model.data.AccessPermission
import io.realm.Realm
import io.realm.RealmList

class AccessPermissionDao(private val realm: Realm) {

    fun insertOrUpdate(list: RealmList<AccessPermission>?) {
        // A null list writes nothing.
        list?.also {
            realm.executeTransaction {
                it.insertOrUpdate(list)
            }
        }
    }

}

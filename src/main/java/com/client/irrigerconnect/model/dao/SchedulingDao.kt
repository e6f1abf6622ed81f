/*
 * Writes scheduling data to Realm, either by copying in-memory values onto an existing record or
 * by inserting or updating a whole scheduling object, each inside its own transaction.
 */
package com.client.irrigerconnect.model.dao

import com.client.irrigerconnect.model.data.InMemorySchedulingData
import com.client.irrigerconnect.model.data.Scheduling
import com.client.irrigerconnect.model.data.SchedulingData
import io.realm.Realm

class SchedulingDao {

    fun copyData(fromInMemory: InMemorySchedulingData, data: SchedulingData?, realm: Realm) {
        // A null target skips the write.
        data ?: return
        realm.executeTransaction {
            fromInMemory.copyDataTo(data)
        }
    }

    fun insertOrUpdate(scheduling: Scheduling, realm: Realm) {
        realm.executeTransaction { it.insertOrUpdate(scheduling) }
    }

}

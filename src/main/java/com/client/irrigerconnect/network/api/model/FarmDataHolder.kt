/*
 * Mutable container gathering a user with Realm lists of farms, fields and schedulings, each left
 * null until a caller assigns it.
 */
package com.client.irrigerconnect.network.api.model

import com.client.irrigerconnect.model.data.Farm
import com.client.irrigerconnect.model.data.Field
import com.client.irrigerconnect.model.data.Scheduling
import com.client.irrigerconnect.model.data.User
import io.realm.RealmList

class FarmDataHolder {
    var user: User? = null
    var farms: RealmList<Farm>? = null
    var fields: RealmList<Field>? = null
    var schedulings: RealmList<Scheduling>? = null
}

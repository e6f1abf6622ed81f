/*
 * Response model for scheduling registration: a Default wrapper whose Data carries the farm id, a
 * GMT-parsed date, a status flag, an error text and the registered schedulings.
 */
package com.client.irrigerconnect.network.api.model

import com.client.irrigerconnect.model.data.Scheduling
import com.client.irrigerconnect.network.api.GmtOnlyDateTypeAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import java.util.Date

class ScheduleRegisterResponse : Default<ScheduleRegisterResponse.Data>() {

    class Data constructor(
            @Expose @SerializedName("id_farm") val farmId: Long,
            @Expose
            @SerializedName("date")
            @JsonAdapter(GmtOnlyDateTypeAdapter::class) val date: Date,
            @Expose @SerializedName("status") val status: Boolean,
            @Expose @SerializedName("erro") val erro: String,
            @Expose @SerializedName("programacao") val scheduling: RealmList<Scheduling>
    )
}

/*
 * Request body asking the server to calculate a scheduling for one field, sending the user id, a
 * start date and the in-memory scheduling entries.
 */
package com.client.irrigerconnect.network.api.model

import com.client.irrigerconnect.model.data.InMemorySchedulingData
import com.client.irrigerconnect.network.api.GmtOnlyDateTypeAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

class ScheduleCalculateRequest(
        @Expose @SerializedName("uid") val uid: String,
        @Expose @SerializedName("id") val fieldId: String,
        @Expose
        @SerializedName("date")
        @JsonAdapter(GmtOnlyDateTypeAdapter::class) val startDate: Date,
        @Expose @SerializedName("input") val inputTypeId: Int = 0,
        @Expose @SerializedName("scheduling") val scheduling: List<InMemorySchedulingData>
)

/*
 * Response model for a scheduling calculation. It extends the generic Default wrapper with a Data
 * payload that echoes the uid, field id and start date. The payload also returns the computed
 * scheduling entries, an alert code, the equipment minimum depth and a saved flag.
 */
package com.client.irrigerconnect.network.api.model

import com.client.irrigerconnect.model.data.SchedulingData
import com.client.irrigerconnect.network.api.GmtOnlyDateTypeAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

class ScheduleCalculateResponse : Default<ScheduleCalculateResponse.Data>() {

    class Data constructor(
            @Expose @SerializedName("uid") val uid: String,
            @Expose @SerializedName("id") val id: String,
            @Expose
            @SerializedName("date")
            @JsonAdapter(GmtOnlyDateTypeAdapter::class) val startDate: Date,
            @Expose @SerializedName("scheduling_alert") val alert: Int,
            @Expose @SerializedName("equipment_minimum_depth") val equipmentMinimumDepth: Double,
            @Expose @SerializedName("status") val savedStatus: Boolean,
            @Expose @SerializedName("scheduling") val scheduling: List<SchedulingData>
    )
}

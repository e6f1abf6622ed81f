/*
 * Request body registering a farm's scheduling for a user, with an optional replace confirmation.
 */
package com.client.irrigerconnect.network.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScheduleRegisterRequest constructor(
        @Expose @SerializedName("id_farm") val farmId: Long,
        @Expose @SerializedName("id_user") val userId: Long,
        @Expose @SerializedName("type_user") val userType: Int,
        confirmReplace: Boolean = false
) {
    /**
     * Only this Int is serialized, because the constructor flag is a plain parameter; false or
     * omitted becomes 0, true becomes 1.
     */
    @Expose
    @SerializedName("confirm_replace")
    val confirmReplace: Int = if (confirmReplace) 1 else 0
}

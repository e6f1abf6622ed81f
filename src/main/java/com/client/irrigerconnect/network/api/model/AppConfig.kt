/*
 * Gson model of remote app configuration holding per-flavor settings under the Scheduling and
 * SmartFarm keys.
 */
package com.client.irrigerconnect.network.api.model

import com.google.gson.annotations.SerializedName

data class AppConfig(@SerializedName("Scheduling") val scheduling: AppFlavor,
                     @SerializedName("SmartFarm") val smartFarm: AppFlavor)

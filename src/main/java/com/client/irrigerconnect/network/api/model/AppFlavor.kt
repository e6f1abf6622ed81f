/*
 * Gson model splitting one flavor's settings into iOS and Android platform data.
 */
package com.client.irrigerconnect.network.api.model

import com.google.gson.annotations.SerializedName

data class AppFlavor(@SerializedName("iOS") val ios: PlatformData,
                     @SerializedName("Android") val android: PlatformData)

/*
 * Gson model wrapping one platform's force-update settings under the forceUpdate JSON key.
 */
package com.client.irrigerconnect.network.api.model

import com.google.gson.annotations.SerializedName

data class PlatformData(@SerializedName("forceUpdate") val foreceUpdate: ForceUpdateData)

/*
 * Gson model of forced-update rules: the allowed app version range as strings, and whether to log
 * the user out.
 */
package com.client.irrigerconnect.network.api.model

import com.google.gson.annotations.SerializedName

data class ForceUpdateData(@SerializedName("minAppVersion") val minAppVersion: String,
                        @SerializedName("maxAppVersion") val maxAppVersion: String,
                        @SerializedName("isForceLogout") val isForceLogout: Boolean)

/*
 * Gson model of one authority entry in the auth config: its type and audience.
 */
package com.client.irrigerconnect.network.api.sso

import com.google.gson.annotations.SerializedName

data class MsAuthority(
    @SerializedName("type") val type: String,
    @SerializedName("audience") val audience: MsAudience,
)

/*
 * Gson model for an authority's audience: its type and tenant id.
 */
package com.client.irrigerconnect.network.api.sso

import com.google.gson.annotations.SerializedName

data class MsAudience(
    @SerializedName("type") val type: String,
    @SerializedName("tenant_id") val tenantId: String
)

/*
 * Gson model for a verify-user reply: it extends Default with Data as the payload type, and Data
 * nests a Settings object read from the "settings" key.
 */
package com.client.irrigerconnect.network.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyUserResponse: Default<VerifyUserResponse.Data>() {
    class Data(
        @Expose
        @SerializedName("client_name")
        val clientName: String,
        @Expose
        @SerializedName("type")
        val type: String,
        @Expose
        @SerializedName("settings")
        val settings: VerifyUserResponse.Settings
    )

    /**
     * Holds the application client id, directory tenant id, client secret and scope strings mapped
     * from the snake_case JSON keys.
     */
    class Settings(
        @Expose
        @SerializedName("application_client_id")
        val applicationClientId: String,
        @Expose
        @SerializedName("directory_tenant_id")
        val directoryTenantId: String,
        @Expose
        @SerializedName("client_secret")
        val clientSecret: String,
        @Expose
        @SerializedName("scope")
        val scope: String
    )
}

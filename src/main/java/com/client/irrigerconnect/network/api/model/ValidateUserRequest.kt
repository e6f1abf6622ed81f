/*
 * Request body validating a user by email and identity token, tagged with the client platform;
 * AppType supplies the Android value.
 */
package com.client.irrigerconnect.network.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidateUserRequest constructor(
        @Expose @SerializedName("email") val email: String,
        @Expose @SerializedName("id_token") val idToken: String,
        @Expose @SerializedName("app_type") val appType: String
) {
    object AppType {
        const val ANDROID = "android"
    }
}

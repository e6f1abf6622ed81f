/*
 * Request body checking a user by email and platform type only, with AppType.ANDROID as the
 * Android value.
 */
package com.client.irrigerconnect.network.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyUserRequest constructor(
        @Expose  @SerializedName("email") val email: String,
        @Expose  @SerializedName("app_type") val appType: String
){
    object AppType {
        const val ANDROID = "android"
    }
}

/*
 * Holds a primary and a secondary Eula read from JSON by Gson, each with a code, version, content
 * link and acceptance flag.
 */
package com.client.irrigerconnect.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Either one may be absent, so both are nullable.
 */
class Eula(
    @SerializedName("primary")
    @Expose
    val primary: Data?,

    @SerializedName("secondary")
    @Expose
    val secondary: Data?
)  {
    class Data (
        @SerializedName("code")
        @Expose
        val code: String,

        @SerializedName("version")
        @Expose
        val version: String,

        @SerializedName("content_url")
        @Expose
        val contentUrl: String,

        @SerializedName("accepted")
        @Expose
        val accepted: Boolean
    )
}

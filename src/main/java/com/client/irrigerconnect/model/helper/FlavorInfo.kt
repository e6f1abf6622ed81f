package com.client.irrigerconnect.model.helper

object FlavorInfo {
    @JvmStatic
    val appInterface: String
        get() = "Valmont"
}

/*
 * Supplies a fixed app interface name through an accessor that Java can call statically.
 */
package com.client.irrigerconnect.model.helper

object FlavorInfo {
    @JvmStatic
    fun getAppInterface(): String = "Valmont"
}

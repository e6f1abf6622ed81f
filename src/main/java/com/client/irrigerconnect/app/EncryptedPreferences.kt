/*
 * Stores string preferences in an encrypted SharedPreferences file named after the app_name
 * resource. The constructor gets or creates an AES-256-GCM master key and opens the file. It then
 * keeps one editor, which every setPref call reuses, while getPref reads straight from the
 * preferences.
 */
package com.client.irrigerconnect.app

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.client.irrigerconnect.R

class EncryptedPreferences(context: Context) {

    companion object Constants {
        const val KEY_REMEMBER_ME_EMAIL = "remember_me_email"
        const val KEY_REMEMBER_ME_PASSWORD = "remember_me_password"
    }

    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor

    init {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Keys are encrypted deterministically with SIV so a key always finds its stored entry,
        // while values use randomized GCM.
        sharedPreferences = EncryptedSharedPreferences.create(
            "${context.getString(R.string.app_name)}.private.preferences",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        editor = sharedPreferences.edit()
    }

    fun setPref(key: String, value: String) {
        // apply saves to disk in the background, but the value is readable through getPref at
        // once.
        editor.putString(key, value).apply()
    }

    fun getPref(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }
}

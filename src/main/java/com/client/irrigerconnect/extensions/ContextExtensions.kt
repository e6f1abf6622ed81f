/*
 * Reads a raw resource into a single string, and returns null if reading throws.
 */
package com.client.irrigerconnect.extensions

import android.content.Context
import android.util.Log
import androidx.annotation.RawRes
import java.io.BufferedReader
import java.io.InputStreamReader

fun Context.readRawResource(@RawRes resourceId: Int): String? {
    val inputStream = this.resources.openRawResource(resourceId)
    val streamReader = BufferedReader(InputStreamReader(inputStream))
    var nextLine: String?
    val buffer = StringBuilder()

    try {
        while (streamReader.readLine().also { nextLine = it } != null) {
            // readLine strips line endings and none are added back, so lines join with no
            // separator: "a\nb" becomes "ab".
            buffer.append(nextLine)
        }

        streamReader.close()
        inputStream.close()
    } catch (ex: Exception) {
        Log.e("ReadRawResource", ex.toString())
        return null
    }

    return buffer.toString()
}

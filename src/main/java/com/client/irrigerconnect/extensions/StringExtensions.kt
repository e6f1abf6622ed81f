/*
 * String helpers for fallback values, zero checks, turning versions into comparable integers, and
 * Gson parsing.
 */
package com.client.irrigerconnect.extensions

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

fun String?.replaceEqualOrEmpty(equals: String, replaceWith: String): String {
    return if (this.isNullOrEmpty() || this == equals) replaceWith else this
}

fun String?.isNotZeroOrEmpty(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        // Non-numeric text gives null, which is not 0F, so "abc" counts as non-zero while "0.00"
        // counts as zero.
        this.toFloatOrNull() != 0F
    }
}

fun String?.semanticVersionInt(): Int {
    if (!isNullOrEmpty() && contains(".")) {
        val semanticVersion = this.replace(Regex("[^0-9.]"), "")
        // Every character except digits and dots is dropped and one trailing dot is removed. The
        // parts then weigh 10000, 100 and 1: "1.2.3" gives 10203 and "v2.5" gives 20500.
        val sections = semanticVersion.replace(Regex("\\.\$"), "").split(".").map { it.toInt() }

        return when (sections.size) {
            1 -> sections[0] * 10000
            2 -> sections[0] * 10000 + sections[1] * 100
            3 -> sections[0] * 10000 + sections[1] * 100 + sections[2]
            else -> 0
        }
    } else {
        return 0
    }
}

inline fun <reified T> String?.fromJson(): T? {
    return try {
        // Only malformed JSON is caught and turned into null; other exceptions propagate.
        Gson().fromJson(this, T::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }
}

/*
 * Passes the whole text to a callback after each edit; isNotifyEnabled set to false silences it,
 * so text can change without notifying.
 */
package com.client.irrigerconnect.common.widget

import android.text.Editable
import android.text.TextWatcher

class TextChangedListener(
    val callback: (String) -> Unit
) : TextWatcher {

    var isNotifyEnabled = true

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (isNotifyEnabled) {
            // Runs for every edit, so typing "abc" delivers "a", "ab" and then "abc".
            callback.invoke(s.toString())
        }
    }
}

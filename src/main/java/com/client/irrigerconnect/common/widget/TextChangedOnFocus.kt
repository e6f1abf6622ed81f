/*
 * Reports an EditText edit only when focus leaves it, and only if the text differs from what it
 * held on gaining focus.
 */
package com.client.irrigerconnect.common.widget

import android.view.View
import android.widget.EditText

class TextChangedOnFocus(
    private val onTextChanged: ((String) -> Unit)? = null,
    private val onHasFocus: (() -> Unit)? = null
) : View.OnFocusChangeListener {

    private var originalText: String? = null

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Focus changes on views that are not EditText are ignored.
        if (view is EditText) {
            val text = view.text.toString()

            if (hasFocus) {
                originalText = text

                onHasFocus?.invoke()
            } else if (originalText != text) {
                onTextChanged?.invoke(text)
            }
        }
    }
}

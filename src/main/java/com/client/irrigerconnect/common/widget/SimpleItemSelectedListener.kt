/*
 * Adapts AdapterView selection events to a callback that gets only the selected position, and can
 * drop the first event.
 */
package com.client.irrigerconnect.common.widget

import android.view.View
import android.widget.AdapterView

class SimpleItemSelectedListener(
    private val ignoreFirstCall: Boolean = false,
    private val onItemSelected: (Int) -> Unit
) : AdapterView.OnItemSelectedListener {

    private var isFirstCall = true

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (isFirstCall && ignoreFirstCall) {
            // ignore first call
        } else {
            onItemSelected.invoke(position)
        }

        // Cleared after every event, so with ignoreFirstCall only the very first one is skipped.
        isFirstCall = false
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

}

package com.client.irrigerconnect.extensions

import android.view.View
import android.widget.TextView

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Hides the view but keeps its space in the layout.
 */
fun View.becomeInvisible() {
    visibility = View.INVISIBLE
}

fun TextView.resetText() {
    text = ""
}

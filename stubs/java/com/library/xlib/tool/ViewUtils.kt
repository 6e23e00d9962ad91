// Stand-in for XLib's view helpers (XLib is not served here): View.gone() / View.visible() for
// Kotlin, ViewUtils.gone(v) / ViewUtils.visible(v) for Java.
@file:JvmName("ViewUtils")

package com.library.xlib.tool

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

// Stand-in for Anko 0.10.8 (not served here): find, dimen and the layout size constants.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.IdRes

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * A missing id throws IllegalArgumentException here, where Anko fails on casting null.
 */
inline fun <reified T : View> Activity.find(@IdRes id: Int): T =
        findViewById(id) ?: throw IllegalArgumentException("No view with id $id")

inline fun <reified T : View> View.find(@IdRes id: Int): T =
        findViewById(id) ?: throw IllegalArgumentException("No view with id $id")

fun Context.dimen(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)

package cn.cyromex.basic.tool

import android.widget.Button
import android.widget.EditText

// The Kotlin files call these statics of ExpandKt.java as extension functions.
fun EditText.onTextChanged(callback: (String) -> Unit) = ExpandKt.onTextChanged(this, callback)

fun Button.setStatusCanClick() = ExpandKt.setStatusCanClick(this)

fun Button.setStatusCanNotClick() = ExpandKt.setStatusCanNotClick(this)

fun Any?.toJson(): String = ExpandKt.toJson(this)

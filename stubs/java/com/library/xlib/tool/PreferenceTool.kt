// Stand-in for XLib's key-value store (XLib is not served here): strings in the app's
// SharedPreferences; a missing key reads as "".
package com.library.xlib.tool

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

object PreferenceTool {
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("xlib_config", Context.MODE_PRIVATE)

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun get(key: String): String = prefs.getString(key, "") ?: ""
}

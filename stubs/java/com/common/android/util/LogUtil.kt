// Stand-in for XLib's log and toast helper (Xlog; XLib is not served here): android.util.Log and
// a Toast shown on the main thread.
package com.common.android.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.blankj.utilcode.util.Utils

object LogUtil {
    private const val TAG = "LogUtil"

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    fun toast(text: String) = toast(Utils.getApp(), text)

    fun toast(context: Context, text: String) {
        val show = Runnable { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}

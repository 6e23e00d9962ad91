// Stand-in for XLib's BitmapLoader (XLib is not served here): reads a bitmap from a URL; one that
// cannot be read gives an empty 1x1 bitmap.
package com.library.xlib.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

object BitmapLoader {
    fun loadBitmap(remotePath: String): Bitmap {
        val bitmap = try {
            URL(remotePath).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        return bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}

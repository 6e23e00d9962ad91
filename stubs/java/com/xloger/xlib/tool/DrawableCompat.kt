// Stand-in for XLib's Drawable.tint (XLib is not served here): colours a drawable with a colour
// filter (SRC_IN unless another mode is given).
package com.xloger.xlib.tool

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

@JvmOverloads
fun Drawable.tint(color: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    mutate().setColorFilter(color, mode)
}

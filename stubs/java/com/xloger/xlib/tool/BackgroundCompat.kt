// Stand-in for XLib's backgroundCompat (XLib is not served here): a View's background, set
// through ViewCompat.
package com.xloger.xlib.tool

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat

var View.backgroundCompat: Drawable?
    get() = background
    set(value) = ViewCompat.setBackground(this, value)

// Stand-in for XLib's XBaseDialog (XLib is not served here): a Dialog that shows getLayoutId(),
// placed by gravity, then calls afterCreate().
package com.base.xlib.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity

abstract class XBaseDialog(context: Context) : Dialog(context) {
    open var gravity: Int = Gravity.CENTER

    abstract fun getLayoutId(): Int

    abstract fun afterCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        window?.setGravity(gravity)
        afterCreate()
    }
}

/*
 * Builds a non-cancelable dialog in code with no layout resource: a centred horizontal row holding
 * a spinner and a label.
 */
package cn.cyromex.basic.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A spinner with "加载中…" that the user cannot close while an upload or request runs. */
class LoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel off, neither back nor a tap outside closes it; only a dismiss() from code
        // does.
        setCancelable(false)
        // This is 24dp in pixels. At density 2.0 it is 48px, used on all four sides and again as
        // the gap before the label.
        val padding = (context.resources.displayMetrics.density * 24).toInt()
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = "加载中…"
                setPadding(padding, 0, 0, 0)
            })
        })
    }
}

/*
 * Builds its content in code instead of from a layout: a vertical LinearLayout holding one padded
 * TextView per ChipItem, in list order, each showing the item's text. An empty list gives an empty
 * dialog.
 */
package cn.cyromex.basic.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import cn.cyromex.basic.entity.ChipItem

/** Offers the items as a list; tapping one hands it to onChoose and closes the dialog. */
class ChipSelectDialog(context: Context, private val list: List<ChipItem>, private val onChoose: (ChipItem) -> Unit) :
        Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is 16 dp in pixels; for example, density 2.0 gives 32 px on each side of every row.
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            list.forEach { item ->
                addView(TextView(context).apply {
                    text = item.text
                    textSize = 16f
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        // onChoose runs before dismiss, so it is called while the dialog is still
                        // on screen.
                        onChoose(item)
                        dismiss()
                    }
                })
            }
        })
    }
}

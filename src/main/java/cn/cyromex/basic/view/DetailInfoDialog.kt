/*
 * Builds its content in code: a padded vertical LinearLayout holding one TextView per map entry,
 * under the dialog's title. The rows are made once in onCreate, so later changes to map do not
 * appear.
 */
package cn.cyromex.basic.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

/** Shows a title over one "label：value" row per entry of map, in the map's order. */
class DetailInfoDialog(context: Context, private val title: String, private val map: Map<String, String>) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(title)
        // This padding of 16 dp goes around the whole list, not each row; for example, density 3.0
        // gives 48 px.
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            map.forEach { (label, value) ->
                addView(TextView(context).apply { text = "$label：$value" })
            }
        })
    }
}

/*
 * Builds its layout in code: a selectable text with the order number, and a copy button below it.
 * Tapping the button puts the number on the clipboard as plain text, shows a short toast and
 * closes the dialog.
 */
package cn.cyromex.basic.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

/** Shows an order's number, with a button that copies it. */
class OrderNumDialog(context: Context, private val ordNum: String) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("运单号")
        // This is 16dp in pixels. At density 3.0 it is 48px on every side.
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = ordNum
                // Selectable, so the number can also be copied by long press without the button.
                setTextIsSelectable(true)
            })
            addView(Button(context).apply {
                text = "复制"
                setOnClickListener {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The label only describes the clip; the text that gets pasted is ordNum
                    // exactly as passed in.
                    clipboard.setPrimaryClip(ClipData.newPlainText("运单号", ordNum))
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                    // Closing right after the copy means one tap both copies and ends the dialog.
                    dismiss()
                }
            })
        })
    }
}

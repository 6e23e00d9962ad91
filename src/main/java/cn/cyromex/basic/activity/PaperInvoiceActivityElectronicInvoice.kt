/*
 * Switches the form to the electronic invoice. It sets type to 1 and calls attemptSubmit, then
 * hides accept_way, on_sale and fei_btn and shows must_btn. Finally it moves the highlight from
 * the paper option to the electronic one.
 */
package cn.cyromex.basic.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.cyromex.basic.R
import com.library.xlib.tool.gone
import com.library.xlib.tool.visible
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

// Click handler: switches the form to the electronic invoice and highlights its option.
internal fun PaperInvoiceActivity.selectElectronicInvoice(view:
        View?) {
    // type is assigned before attemptSubmit runs, so any read of it inside that call sees the new
    // value.
    type = 1
    attemptSubmit()
    findViewById<LinearLayout>(R.id.accept_way).gone()
    findViewById<TextView>(R.id.on_sale).gone()
    findViewById<LinearLayout>(R.id.fei_btn).gone()
    findViewById<LinearLayout>(R.id.must_btn).visible()
    // shape marks the chosen option and shape2 the other one. showInvoiceTypeDialog applies the
    // reverse pairing to the same views.
    findViewById<LinearLayout>(R.id.ele_invoice).backgroundResource =
            R.drawable.shape
    findViewById<TextView>(R.id.ele_btn1).textColorResource = R.color.red
    findViewById<TextView>(R.id.ele_btn2).textColorResource = R.color.red
    findViewById<LinearLayout>(R.id.paper_invoice).backgroundResource =
            R.drawable.shape2
    findViewById<TextView>(R.id.paper_btn1).textColorResource = R.color.text1
    findViewById<TextView>(R.id.paper_btn2).textColorResource = R.color.text1
}

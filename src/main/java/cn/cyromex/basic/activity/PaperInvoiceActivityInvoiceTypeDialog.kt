/*
 * Opens a chip dialog with two paper invoice kinds and reconfigures the form from the lambda it is
 * given. That lambda receives a ChipItem and sets type to 2 or 3 by its id. It then calls
 * attemptSubmit and toggles must_btn against fei_btn. Last, it shows accept_way and on_sale and
 * moves the highlight to the paper option, mirroring selectElectronicInvoice.
 */
package cn.cyromex.basic.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.ChipItem
import cn.cyromex.basic.view.ChipSelectDialog
import com.library.xlib.tool.gone
import com.library.xlib.tool.visible
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

// Click handler: lets the user pick a paper invoice kind, then switches the form to the paper invoice.
internal fun PaperInvoiceActivity.showInvoiceTypeDialog(view:
        View?) {
    // Only the ids "1" and "2" are compared in the lambda; the labels are display text.
    ChipSelectDialog(this@showInvoiceTypeDialog, listOf(ChipItem("1",
            "增值税普通发票"), ChipItem("2", "增值税专用发票"))) {
        if (it.id == "1") {
            type = 2
            attemptSubmit()
            findViewById<LinearLayout>(R.id.must_btn).visible()
            findViewById<LinearLayout>(R.id.fei_btn).gone()
        } else
            if (it.id == "2") {
                type = 3
                attemptSubmit()
                findViewById<LinearLayout>(R.id.must_btn).gone()
                findViewById<LinearLayout>(R.id.fei_btn).visible()
            }
        // These steps run for any item passed in, even one matching neither id, so the paper
        // highlight is applied and type stays unchanged in that case.
        findViewById<LinearLayout>(R.id.accept_way).visible()
        findViewById<TextView>(R.id.on_sale).visible()
        findViewById<LinearLayout>(R.id.paper_invoice).backgroundResource =
                R.drawable.shape
        findViewById<TextView>(R.id.paper_btn1).textColorResource =
                R.color.red
        findViewById<TextView>(R.id.paper_btn2).textColorResource =
                R.color.red
        findViewById<LinearLayout>(R.id.ele_invoice).backgroundResource =
                R.drawable.shape2
        findViewById<TextView>(R.id.ele_btn1).textColorResource =
                R.color.text1
        findViewById<TextView>(R.id.ele_btn2).textColorResource =
                R.color.text1
    }.show()
}

/*
 * Gathers the paper-invoice form into the map from PaperInvoiceActivity.getInputMap and submits it
 * through NetCreator.applicationInvoice. Text from seven EditTexts is stored first, then fixed
 * type and support values, then name and id pairs for the chosen province, city and county.
 * Without a region list it shows a toast and returns, so no request is sent. The result arrives
 * through a MsgCallBack: success shows a toast and finishes the activity, and an error shows a
 * toast carrying the error text.
 */
package cn.cyromex.basic.activity

import android.widget.EditText
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.CityBean
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator

internal class InvoiceSubmitCoroutine(private val activity: PaperInvoiceActivity) {
    fun run() {

        // Field text is stored before the region check, so these entries stay in the map even when
        // run returns early.
        PaperInvoiceActivity.getInputMap(activity).put(
            "addressee",
            activity.findViewById<EditText>(R.id.accept_person).text.toString()
        )
        PaperInvoiceActivity.getInputMap(activity).put(
            "addr_tel",
            activity.findViewById<EditText>(R.id.contact_phone).text.toString()
        )
        PaperInvoiceActivity.getInputMap(activity).put(
            "addr",
            activity.findViewById<EditText>(R.id.detail_place).text.toString()
        )
        PaperInvoiceActivity.getInputMap(activity).put(
            "reg_addr",
            activity.findViewById<EditText>(R.id.register_place2).text.toString()
        )
        PaperInvoiceActivity.getInputMap(activity).put(
            "reg_tel",
            activity.findViewById<EditText>(R.id.register_phone2).text.toString()
        )
        PaperInvoiceActivity.getInputMap(activity).put(
            "bank_of_deposit",
            activity.findViewById<EditText>(R.id.deposit_bank2).text.toString()
        )
        PaperInvoiceActivity.getInputMap(activity).put(
            "bank_card_num",
            activity.findViewById<EditText>(R.id.bank_id2).text.toString()
        )
        PaperInvoiceActivity.getInputMap(activity).put("type", "2")
        PaperInvoiceActivity.getInputMap(activity).put("support", "2")
        val list: List<CityBean>? = activity.resultCityList
        // Entries 0, 1 and 2 are taken as province, city and county, so a non-null list must hold
        // at least three items or indexing throws.
        if (list != null) {
            PaperInvoiceActivity.getInputMap(activity).put("addr_prov", list[0].name)
            PaperInvoiceActivity.getInputMap(activity).put("addr_prov_id", list[0].id)
            PaperInvoiceActivity.getInputMap(activity).put("addr_city", list[1].name)
            PaperInvoiceActivity.getInputMap(activity).put("addr_city_id", list[1].id)
            PaperInvoiceActivity.getInputMap(activity).put("addr_county", list[2].name)
            PaperInvoiceActivity.getInputMap(activity).put("addr_county_id", list[2].id)
        } else {
            activity.toast("请选择所在地区")
            // No region chosen: do not submit an incomplete application
            return
        }

        NetCreator.applicationInvoice(
            PaperInvoiceActivity.getInputMap(activity),
            MsgCallBack<BasicMsg>()
                .onSuccess(SuccessCallback()::handleSuccess)
                .onError(ErrorCallback()::handleError)
        )
    }

    /**
     * This is an inner class so the handler can reach the enclosing activity, and the screen
     * closes only after the toast is shown.
     */
    private inner class SuccessCallback {
        fun handleSuccess(it: BasicMsg) {
            activity.toast("提交成功")
            activity.finish()
        }
    }

    private inner class ErrorCallback {
        fun handleError(it: String) {
            // The error string from the callback is appended to the toast text.
            activity.toast("提交异常：$it")
        }
    }
}

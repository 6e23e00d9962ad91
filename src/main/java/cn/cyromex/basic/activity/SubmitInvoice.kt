/*
 * Copies the invoice form's text fields and the selected region into the activity's shared input
 * map, then sends that map in an invoice request whose callback toasts success and closes the
 * activity, or toasts the error text. Field values are written before the region check, so they
 * stay in the map even when submission stops.
 */
package cn.cyromex.basic.activity

import android.view.View
import android.widget.EditText
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import kotlinx.coroutines.CoroutineScope

internal class SubmitInvoice(private val activity: PaperInvoiceActivity) {
    suspend operator fun invoke(scope: CoroutineScope, it: View) {
        activity.inputMap["addressee"] = activity.findViewById<EditText>(R.id.accept_person).text.toString()
        activity.inputMap["addr_tel"] = activity.findViewById<EditText>(R.id.contact_phone).text.toString()
        activity.inputMap["addr"] = activity.findViewById<EditText>(R.id.detail_place).text.toString()
        // Fixed codes sent with every request, not taken from the form.
        activity.inputMap["type"] = "1"
        activity.inputMap["support"] = "2"
        activity.inputMap["reg_addr"] = activity.findViewById<EditText>(R.id.register_place1).text.toString()
        activity.inputMap["reg_tel"] = activity.findViewById<EditText>(R.id.register_phone1).text.toString()
        activity.inputMap["bank_of_deposit"] = activity.findViewById<EditText>(R.id.deposit_bank1).text.toString()
        activity.inputMap["bank_card_num"] = activity.findViewById<EditText>(R.id.bank_id1).text.toString()
        // Read by position as province, city, county, so a non-null list needs at least three
        // entries.
        val list = activity.resultCityList
        if (null != list) {
            activity.inputMap["addr_prov"] = list[0].name
            activity.inputMap["addr_prov_id"] = list[0].id
            activity.inputMap["addr_city"] = list[1].name
            activity.inputMap["addr_city_id"] = list[1].id
            activity.inputMap["addr_county"] = list[2].name
            activity.inputMap["addr_county_id"] = list[2].id
        } else {
            activity.toast("请选择所在地区")
            // no region chosen: do not submit an incomplete address
            return
        }
        // The request carries the same map object the activity holds, including any keys left from
        // earlier calls.
        NetCreator.applicationInvoice(activity.inputMap, MsgCallBack<BasicMsg>().onSuccess {
            activity.toast("提交成功")
            activity.finish()
        }.onError {
            activity.toast("提交异常：$it")
        })
    }
}

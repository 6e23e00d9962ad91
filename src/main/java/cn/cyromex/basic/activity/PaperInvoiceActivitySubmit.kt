/*
 * Fills the activity's inputMap with fixed support and type values and the user's registration and
 * bank fields, then sends it through NetCreator.applicationInvoice. Success shows a toast and
 * finishes the activity; an error shows a toast containing it.
 */
package cn.cyromex.basic.activity

import android.view.View
import android.widget.EditText
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator

// Click handler: collects the registration and bank fields and submits the invoice application.
internal fun PaperInvoiceActivity.submitInvoiceApplication(view:
        View?) {
    inputMap["support"] = "1"
    inputMap["type"] = "1"
    // Text is sent exactly as typed, so an empty field becomes an empty string.
    inputMap["reg_addr"] = findViewById<EditText>(R.id.register_place1).text.toString()
    inputMap["reg_tel"] = findViewById<EditText>(R.id.register_phone1).text.toString()
    inputMap["bank_of_deposit"] = findViewById<EditText>(R.id.deposit_bank1).text.toString()
    inputMap["bank_card_num"] = findViewById<EditText>(R.id.bank_id1).text.toString()
    NetCreator.applicationInvoice(inputMap, MsgCallBack<BasicMsg>().onSuccess {
        toast("提交成功！")
        finish()
    }.onError {
        toast("提交异常：$it")
    })
}

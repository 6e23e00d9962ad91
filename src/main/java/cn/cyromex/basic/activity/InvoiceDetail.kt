/*
 * Shows one invoice. afterCreate fetches its details through NetCreator.getInvoiceDetails using
 * the "id" extra, or "" when the extra is missing. On success it fills every field of the layout
 * from the answer's msg; on failure it shows a toast with the error text.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.InvoiceDetailsMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import kotlinx.android.synthetic.main.activity_invoice_detail.*

/**
 * 发票详情：开票历史里点开的一张发票（extra "id"）
 */
class InvoiceDetail : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_invoice_detail

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("发票详情")
        NetCreator.getInvoiceDetails(intent.getStringExtra("id") ?: "", MsgCallBack<InvoiceDetailsMsg>().onSuccess {
            val bean = it.msg
            // State codes "1" to "3" become submitted, issued and mailed; any other value leaves
            // the field blank.
            ivd_state.text = when (bean.state) {
                "1" -> "已提交"
                "2" -> "已开出"
                "3" -> "已邮寄"
                else -> ""
            }
            // A support of "1" is checked first, so an electronic invoice shows as electronic even
            // when its type is "2". Any other invoice that is not type "2" shows as an ordinary
            // VAT invoice.
            ivd_kind.text = when {
                bean.support == "1" -> "电子发票"
                bean.type == "2" -> "增值税专用发票"
                else -> "增值税普通发票"
            }
            ivd_title.text = bean.title
            ivd_dp.text = bean.dp
            ivd_money.text = bean.money
            ivd_time.text = APITool.phpDateFormat(bean.time, "yyyy-MM-dd HH:mm:ss")
            ivd_email.text = bean.email
            ivd_mark.text = bean.mark
            // Each combined line is joined by APITool.addSplit with a single space between its
            // parts.
            ivd_reg.text = APITool.addSplit(listOf(bean.reg_addr, bean.reg_tel), " ")
            ivd_bank.text = APITool.addSplit(listOf(bean.bank_of_deposit, bean.bank_card_num), " ")
            ivd_mail.text = APITool.addSplit(listOf(bean.addressee, bean.addr_tel, bean.addr_prov,
                    bean.addr_city, bean.addr_county, bean.addr), " ")
            ivd_express.text = APITool.addSplit(listOf(bean.express_company, bean.express_num), " ")
        }.onError { toast("查询发票失败：$it") })
    }
}

/*
 * Shows the user's invoice history as a list: it requests the records over the network, copies
 * them into a list the adapter reads directly, and binds each row's amount, time, state and type,
 * opening a detail screen on tap.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.InvoiceHistoryMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import com.library.xlib.tool.FastAdapter
import kotlinx.android.synthetic.main.activity_invoice_history.*
import kotlinx.android.synthetic.main.item_invoice_history.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class InvoiceHistory: BaseActivity() {
    /**
     * Shared with the adapter below by reference, so refilling it and notifying the adapter is
     * enough to redraw the rows.
     */
    private val records = ArrayList<InvoiceHistoryMsg.MsgBean.ListBean>()
    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("开票历史")
        // The request starts before the adapter is attached; if the callback runs first, the safe
        // call skips the refresh and the rows come from the already filled list once the adapter
        // is set. On error only a toast is shown and the list stays as it was.
        NetCreator.getInvoiceHistory(MsgCallBack<InvoiceHistoryMsg>().onSuccess {
            records.clear()
            records.addAll(it.msg.list)
            invoice_history_recycler_view.adapter?.notifyDataSetChanged()
        }.onError { toast("查询历史失败:$it") })
        invoice_history_recycler_view.layoutManager = LinearLayoutManager(this)
        invoice_history_recycler_view.adapter = FastAdapter(records, cn.cyromex.basic.R.layout.item_invoice_history) { holder, bean, _ ->
            with(holder.itemView) {
                invoice_money.text = bean.money
                // The raw time value is formatted with the given pattern by APITool.phpDateFormat.
                make_invoice_time.text = APITool.phpDateFormat(bean.time,"yyyy-MM-dd HH:mm:ss")
                // State codes 1, 2 and 3 map to submitted, issued and mailed; any other code
                // leaves the label's text unchanged.
                if (bean.state == "1") {
                    invoice_state.text = "已提交"
                } else if(bean.state == "2") {
                    invoice_state.text = "已开出"
                } else if(bean.state == "3"){
                    invoice_state.text = "已邮寄"
                }
                if(bean.support == "1") {
                    invoice_type.text = "电子发票"
                } else if(bean.support == "2" || bean.support == "2") {
                    invoice_type.text = "纸质发票"
                }
                // Tapping a row opens InvoiceDetail with the record's id passed under the "id"
                // extra.
                onClick {
                   startActivity<InvoiceDetail>("id" to bean.id)
                }
            }
        }
    }

    override fun getLayoutId()= cn.cyromex.basic.R.layout.activity_invoice_history

}

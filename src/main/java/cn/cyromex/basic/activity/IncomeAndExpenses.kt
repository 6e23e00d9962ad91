/*
 * Shows a scrolling list of fund-flow records fetched from the network. On creation the screen
 * sets its title bar, starts the request, and binds a RecyclerView to a shared mutable list. When
 * the request succeeds, that list is refilled in place and the adapter is told to redraw. Each row
 * shows the time, payment method, balance and signed amount, and tapping a row opens a detail
 * screen with that record's order number and id.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.FundFlowRecordMsg
import cn.cyromex.basic.json.FundFlowRecordMsg.MsgBean.ListBean
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import com.library.xlib.tool.FastAdapter
import kotlinx.android.synthetic.main.activity_income_expenses.*
import kotlinx.android.synthetic.main.item_fund_record.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class IncomeAndExpenses : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_income_expenses

    /**
     * The adapter wraps this same list instance, so updates must change its contents rather than
     * assign a new list.
     */
    private val list = mutableListOf<ListBean>()

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("收支记录")
        setActionBarColor(R.color.toolbar_light, true)
        // If success arrived before the adapter is set below, the null-safe notify would do
        // nothing, but the adapter created afterwards still wraps the already-filled list.
        NetCreator.getFundFlowRecord(MsgCallBack<FundFlowRecordMsg>()
                .onSuccess {
                    list.clear()
                    list.addAll(it.msg.list)
                    fund_flow_record.adapter?.notifyDataSetChanged()
                }
                .onError {
                    toast("查询历史失败:" + it)
                }
        )
        fund_flow_record.apply {
            layoutManager = LinearLayoutManager(this@IncomeAndExpenses)
            adapter = FastAdapter<ListBean>(list, R.layout.item_fund_record) { holder_: FastAdapter.ViewHolder, bean: ListBean, position: Int ->
                holder_.itemView.apply {
                    pay_time.text = APITool.phpDateFormat(bean.time, "yyyy-MM-dd HH:mm:ss")
                    // The payment method is matched as a string code from "1" to "5".
                    if (bean.pay_type == "1") {
                        pay_type.text = "微信支付"
                    } else if (bean.pay_type == "2") {
                        pay_type.text = "支付宝支付"
                    } else if (bean.pay_type == "3") {
                        pay_type.text = "银联支付"
                    } else if (bean.pay_type == "4") {
                        pay_type.text = "余额支付"
                    } else if (bean.pay_type == "5") {
                        pay_type.text = "系统打款"
                    }
                    balance_of_income.text = "余额: " + bean.balance
                    // The prefix returned by APITool.getAosType for the integer value of aos is
                    // placed in front of the amount.
                    much_of_fund.text = APITool.getAosType(bean.aos.toInt()) + bean.much
                    // The listener is set on every bind and replaces the earlier one, so a tap
                    // uses the record currently bound to this row.
                    onClick {
                        startActivity<FundFlowDetail>(
                                "ord_num" to bean.ord_num,
                                "id" to bean.id
                        )
                    }
                }
            }
        }
    }
}

/*
 * Shows the user's bank cards in a list, opening a card's details or the add-card screen on tap.
 * Each resume re-fetches the list through NetCreator, replaces the contents of bankCards (the list
 * handed to the FastAdapter), then tells the adapter to redraw.
 */
package cn.cyromex.basic.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BankCardMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.driver.controller.activity.BankCardDetailActivity
import com.library.xlib.tool.FastAdapter
import kotlinx.android.synthetic.main.activity_my_bank_card.*
import kotlinx.android.synthetic.main.item_my_bank_card.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class MyBankCard : BaseActivity() {
    /**
     * Cleared and refilled on each successful fetch, never reassigned.
     */
    private val bankCards = ArrayList<BankCardMsg.MsgBean.ListBeanX.ListBean>()

    override fun getLayoutId(): Int = R.layout.activity_my_bank_card

    override fun onResume() {
        super.onResume()
        requery()
    }

    fun requery() {
        NetCreator.getBankCardList(MsgCallBack<BankCardMsg>()
                .onSuccess {
                    bankCards.clear()
                    bankCards.addAll(it.msg.list.list)
                    my_bank_card_list.adapter?.notifyDataSetChanged()
                }
                .onError { toast("银行卡列表加载失败：$it") })
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("银行卡")
        // Starts the first fetch before the adapter is set; the ?. in requery skips the redraw if
        // the reply arrives first.
        onResume()
        my_bank_card_list.layoutManager = LinearLayoutManager(this)
        my_bank_card_list.adapter = FastAdapter(bankCards, R.layout.item_my_bank_card) { holder, msg, _ ->
            holder.itemView.apply {
                bank_name.text = msg.bank_cname
                bank_card_type.text = msg.bankcard_type
                // Keeps only the last four characters, so a number ending 6789 shows 6789.
                end_bank_number.text = msg.card_num.let {
                    it.substring(it.length - 4, it.length)
                }
                // The color arrives without the leading # that Color.parseColor needs, so "FF5722"
                // becomes "#FF5722".
                setBackgroundColor(Color.parseColor("#" + msg.color))
                onClick {
                    startActivity<BankCardDetailActivity>("bindingTime" to msg.time,"cardNumber" to msg.card_num,"cardType" to msg.bank_cname,"id" to msg.id)
                }
            }
        }

        add_bank_card.onClick {
            startActivity<AddBankCardActivity>()
        }
    }

}

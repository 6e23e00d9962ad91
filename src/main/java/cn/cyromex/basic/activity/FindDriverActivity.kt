/*
 * Lets the user search drivers by phone number and pick one as carrier. Typing into the search
 * field starts a network search once the text is 11 or more characters long. Results refill the
 * shared driverList, which the FastAdapter renders. Choosing a row opens a dialog for a deal
 * amount and an agreement checkbox. Confirming posts a SearchDriverResult event with the code and
 * info from the launch intent, then closes the screen.
 */
package cn.cyromex.basic.activity

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.SearchDriverMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.basic.tool.onTextChanged

import com.event.bus.helper.EventBusHelper
import com.library.xlib.tool.FastAdapter
import com.common.utils.tools.ImagePicker

import kotlinx.android.synthetic.main.activity_find_driver.*
import kotlinx.android.synthetic.main.dialog_find_driver_deal_money.view.*
import kotlinx.android.synthetic.main.item_search_driver.view.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class FindDriverActivity : BaseActivity() {

    companion object {
        /**
         * Passes code and info as intent extras under the keys "code" and "info", which the lazy
         * fields below read back; the defaults 0 and "" match those fields' fallbacks.
         */
        fun newInstance(context: Context, code: Int = 0, info: String = "") {
            context.startActivity<FindDriverActivity>("code" to code, "info" to info)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_find_driver

    /**
     * The adapter holds this same list, so the search callback clears and refills it in place and
     * then notifies; assigning a new list would leave the adapter showing the old one.
     */
    private val driverList = mutableListOf<SearchDriverMsg.MsgBean>()
    private var dealMoney = ""
    /**
     * Lazy so the intent is read after the activity exists; code and info are only echoed back in
     * the result event.
     */
    private val code by lazy { intent.getIntExtra("code", 0) }
    private val info by lazy { intent.getStringExtra("info") ?: "" }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("指定承运方")
        find_driver_edit_text.onTextChanged {
            // Runs on every text change while the length is at least 11, so a 12th character sends
            // another request, and each success replaces the whole list.
            if (it.length >= 11) {
                toast("开始搜索")
                NetCreator.searchDriver(it, MsgCallBack<SearchDriverMsg>().onSuccess {
                    driverList.clear()
                    driverList.addAll(it.msg.filterNotNull())
                    find_driver_recycler_view.adapter?.notifyDataSetChanged()
                }.onError {
                    toast("搜索失败：$it")
                })
            }
        }
        find_driver_recycler_view.layoutManager = LinearLayoutManager(this)
        find_driver_recycler_view.adapter = FastAdapter(driverList, R.layout.item_search_driver) { holder, msg, position ->
            val itemView = holder.itemView
            itemView.isd_name.text = msg.name
            itemView.isd_status.text = "已认证"// status text is fixed
            itemView.isd_info.text = msg.tel
            ImageTool.loadAvatar(msg.headimg, itemView.isd_avatar, this@FindDriverActivity)
            itemView.isd_call.onClick { ImagePicker.callPhone(msg.tel) }
            itemView.isd_choose.onClick {
                val dialogView = LayoutInflater.from(this@FindDriverActivity).inflate(R.layout.dialog_find_driver_deal_money, null)
                AlertDialog.Builder(this@FindDriverActivity).apply {
                    setTitle("指定承运")
                    dialogView.dialog_deal_money_agreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    dialogView.dialog_deal_money_agreement.onClick { toast("未开放") }
                    setView(dialogView)
                    // The real listener is set after show() below, because getButton returns the
                    // button only once the dialog is shown, and a listener set there does not
                    // auto-dismiss, so an unchecked agreement keeps the dialog open.
                    setPositiveButton("确认", null)
                    setNegativeButton("取消", null)
                }.create().apply {
                    show()
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                        if (!dialogView.dialog_deal_money_check_box.isChecked) {
                            toast("同意协议后才能继续")
                            return@setOnClickListener
                        }
                        // Taken as raw text, possibly empty, with no parsing or validation.
                        dealMoney = dialogView.dialog_deal_money_edit_text.text.toString()
                        EventBusHelper.post(XMsg.SearchDriverResult(code, info, dealMoney, msg))
                        dismiss()
                        finish()
                    }
                }
            }
            // Tapping the row itself, outside its two buttons, opens the driver's user center with
            // the driver's id and 2.
            itemView.onClick { UserCenterActivity.newInstance(this@FindDriverActivity, msg.id, 2) }
        }
    }
}

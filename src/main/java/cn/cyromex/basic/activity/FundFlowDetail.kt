/*
 * Shows one fund-flow record, looked up by the "ord_num" intent extra. afterCreate requests the
 * record through NetCreator. On success it refills the shared details map with labelled values and
 * calls buildLayout, which draws a toolbar and one row per map entry. On error the layout is still
 * built from whatever the map holds, and a toast shows the error.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import android.view.View

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.FundFlowDetailMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool

import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dimen
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

class FundFlowDetail : BaseActivity() {
    override fun afterCreate(savedInstanceState: Bundle?) {
        NetCreator.getFundFlowDetail(intent.getStringExtra("ord_num"), MsgCallBack<FundFlowDetailMsg>()
                .onSuccess {
                    val detail = it.msg
                    // Clearing first means a repeated success callback replaces the rows instead
                    // of adding to them. mapOf with several pairs keeps insertion order, so the
                    // rows appear in the order listed here.
                    details.clear()
                    details.putAll(mapOf(
                            "流水号:" to detail.ord_num,
                            "类型:" to detail.act_type,
                            "收入:" to "${detail.much} 元",
                            "支付方式:" to APITool.parsePayType(detail.pay_type.toInt()),
                            "时间:" to APITool.phpDateFormat(detail.complate_time, "yyyy-MM-dd HH:mm:ss"),
                            "余额:" to detail.balance,
                            "备注:" to detail.mark
                    ))
                    buildLayout()
                }
                .onError {
                    // On a first load the map is still empty here, so only the toolbar is shown.
                    buildLayout()
                    toast("加载失败：$it")
                })
    }

    override fun getLayoutId(): Int = 0

    /**
     * Filled by the success callback and read by buildLayout, so it must be filled before
     * buildLayout runs. Its iteration order sets the row order.
     */
    public val details: MutableMap<String, String> = mutableMapOf()

    fun buildLayout() {
        // Anko's verticalLayout on an Activity sets it as the content view, so this screen is
        // built once the detail request completes.
        verticalLayout {
            include<View>(R.layout.view_toolbar) { }
            // One row per entry: label on the left, value on the right
            for ((name, value) in details) {
                relativeLayout {
                    backgroundResource = R.drawable.ripple_white_bg
                    textView(name) {
                        textColorResource = R.color.text2
                        textSize = 16f
                    }.lparams {
                        centerVertically()
                        leftMargin = dimen(R.dimen.w30)
                        topMargin = dimen(R.dimen.h40)
                    }
                    textView(value) {
                        textColorResource = R.color.text1
                        textSize = 16f
                    }.lparams {
                        // The row has matchParent width, so aligning to the parent's right puts
                        // the value at the screen edge, opposite the label.
                        alignParentRight()
                        centerVertically()
                        rightMargin = dimen(R.dimen.w30)
                        topMargin = dimen(R.dimen.h40)
                    }
                }.lparams(width = matchParent)
            }
        }
        setActionBar("收支明细")
        setActionBarColor(R.color.toolbar_light, true)
    }
}

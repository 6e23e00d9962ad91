/*
 * Shows a centered dialog for one order listing, with its loading and unloading places, an
 * optional mark and a masked shipper phone number. afterCreate binds the fields of info to views
 * and click handlers. Tapping the call row dials the full number, while each place label opens
 * navigation to its own coordinates.
 */
package cn.cyromex.basic.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.ChipItem
import cn.cyromex.basic.json.OrderMsg
import com.common.lib.tool.NavigationTool
import com.common.utils.tools.ImagePicker
import com.base.xlib.view.XBaseDialog
import org.jetbrains.anko.sdk25.coroutines.onClick

class CallPhoneDialog(ctx: Context, var info: OrderMsg.MsgBean.ListBean) : XBaseDialog(ctx) {
    override var gravity: Int = Gravity.CENTER

    // Masks the 4th to 7th digit of an 11-digit phone number
    fun formatPhone(phone: String): String {
        // Stays empty unless the length is exactly 11, so any other input falls through to the
        // unchanged phone below.
        var format = ""
        if (phone.length == 11) {
            var count = 0
            phone.forEach {
                // Indices 3 to 6 become stars, so 13812345678 gives 138****5678.
                format += if (3 > count || 6 < count) it else "*"
                count++
            }
        }
        if (format.isNotBlank())
            return format
        else
            return phone
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_phone_dialog
    }

    val list: MutableList<ChipItem> = ArrayList()

    override fun afterCreate() {
        val callPhoneLayout = findViewById<RelativeLayout>(R.id.call_phone_layout)
        // Dials shipper_tel as stored, not the masked text shown in call_phone_number.
        callPhoneLayout.onClick {
            ImagePicker.callPhone(info.shipper_tel)
        }
        findViewById<TextView>(R.id.load_goods).text = "${info.case_city_name} ${info.case_county_name}"
        findViewById<TextView>(R.id.unload_goods).text = "${info.aim_city_name} ${info.aim_county_name}"

        // A blank mark leaves the layout's default text in place.
        if (info.mark.isNotBlank()) {
            findViewById<TextView>(R.id.call_phone_marks).text = info.mark
        }

        findViewById<TextView>(R.id.unload_goods).onClick {
            NavigationTool.openNavigation(context, info.aim_info, info.aim_lat, info.aim_lng)
        }

        findViewById<TextView>(R.id.load_goods).onClick {
            NavigationTool.openNavigation(context, info.case_info, info.case_lat, info.case_lng)
        }
        findViewById<TextView>(R.id.call_phone_number).text = formatPhone(info.shipper_tel)
        findViewById<ImageView>(R.id.disappear_btn).onClick {
            dismiss()
        }
    }
}

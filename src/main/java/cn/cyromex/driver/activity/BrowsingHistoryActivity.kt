/*
 * Shows a driver's past orders, fetched from the server, in one of two kinds picked by a segment
 * control. The selected segment sets haveCalled, which searchHistory sends with page and number in
 * the request and which the row binder reads to pick the date shown on each row. searchHistory
 * clears and refills the shared list, and it tells the adapter to redraw both before the request
 * and after the reply. Rows whose state is "1" open an order detail screen on tap and show a call
 * button; other rows do neither.
 */
package cn.cyromex.driver.activity

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BrowsingHistoryMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import cn.cyromex.basic.tool.FormatTool
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.driver.R
import cn.cyromex.driver.controller.activity.GrabOrderDetailActivity

import com.library.xlib.tool.FastAdapter
import com.common.utils.tools.ImagePicker
import com.library.xlib.tool.gone
import com.library.xlib.tool.visible
import com.sevenheaven.segmentcontrol.SegmentControl

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class BrowsingHistoryActivity : BaseActivity() {

    /**
     * Index of the last tapped segment; it starts at 0, so a first tap on segment 0 triggers no
     * reload.
     */
    private var lastClick = 0
    private val list = mutableListOf<BrowsingHistoryMsg.MsgBean.ListBean>()
    /**
     * 1 when segment 0 is selected, 2 when segment 1 is; any other value leaves a row's date line
     * unset.
     */
    var haveCalled = 1
    /**
     * Only page 1 is ever requested, with number as the page size.
     */
    var page = 1
    var number = 1000

    override fun getLayoutId(): Int = R.layout.activity_browsing_history

    override fun afterCreate(savedInstanceState: Bundle?) {

        val backArrow = find<ImageView>(R.id.back_arrow)
        val drawable = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        drawable?.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
        backArrow.setImageDrawable(drawable)
        backArrow.onClick { finish() }

        find<SegmentControl>(R.id.browsing_record).apply {
            // A repeated tap on the current segment is ignored; lastClick is updated either way.
            setOnSegmentControlClickListener({ index ->
                if (index == lastClick) {
                    // The double click for useless
                } else {
                    onSelectPage(index)
                }
                lastClick = index
            })
        }

        // Runs before the adapter is attached, so the safe calls on adapter skip the first redraw;
        // the adapter built below reads this same list.
        searchHistory()

        find<RecyclerView>(R.id.browsing_history_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@BrowsingHistoryActivity)
            adapter = FastAdapter(list, R.layout.item_tel_history_order, { viewHolder, data, i ->
                val itemView = viewHolder.itemView
                itemView.find<TextView>(R.id.transport_address).text = "${data.case_city_name} ${data.case_county_name} → ${data.aim_city_name} ${data.aim_county_name}"
                itemView.find<TextView>(R.id.transport_message).text = "${data.rental_truck_size} ${data.rental_truck_type} ${FormatTool.formatWeiAndVol(data.cargo_weight_min, data.cargo_weight_max, data.cargo_volume_min, data.cargo_volume_max)}"
                itemView.find<TextView>(R.id.contact_name).text = data.shipper_name
                val connectHim = itemView.find<TextView>(R.id.connect_with_him)
                val goodsElse = itemView.find<TextView>(R.id.supply_of_goods)
                // Assigned in both branches so the one onClick call below replaces any handler
                // left on a reused row view, e.g. a detail handler from an earlier state-"1" row.
                val onClick: suspend CoroutineScope.(View?) -> Unit
                if (data.state == "1") {
                    connectHim.visible()
                    goodsElse.gone()
                    onClick = {
                        startActivity<GrabOrderDetailActivity>("ord_num" to data.ord_num, "oid" to data.oid)
                    }
                } else {
                    onClick = {  }
                    connectHim.gone()
                    goodsElse.visible()
                }
                itemView.onClick(handler = onClick)
                // The date shown follows the segment at bind time: teled_time for 1, time for 2.
                when (haveCalled) {
                    1 -> {
                        val callLog = itemView.find<TextView>(R.id.call_log)
                        callLog.text = APITool.phpDateFormat(data.teled_time, "MM月dd日 HH:mm 通话")
                    }
                    2 -> {
                        val callLog = itemView.find<TextView>(R.id.call_log)
                        callLog.text = APITool.phpDateFormat(data.time, "MM月dd日 HH:mm 浏览")
                    }
                }
                val remakes = itemView.find<TextView>(R.id.itho_remakes)
                remakes.text = data.mark

                val headPhoto = itemView.find<ImageView>(R.id.head_img)
                ImageTool.loadAvatar(data.shipper_headimg, headPhoto, itemView.context)
                // Set even when the button is hidden, so it is only reachable on state-"1" rows.
                connectHim.onClick { ImagePicker.callPhone(data.shipper_tel) }
            })
        }
    }

    private fun searchHistory() {
        // Emptying the list and redrawing first hides the old segment's rows while the request is
        // pending.
        list.clear()
        find<RecyclerView>(R.id.browsing_history_recycler_view).adapter?.notifyDataSetChanged()
        NetCreator.getBrowsingHistory(haveCalled, page, number, MsgCallBack<BrowsingHistoryMsg>().onSuccess { msg ->
            list.clear()
            list.addAll(msg.msg.list)
            // 刷新ＵＩ?
            find<RecyclerView>(R.id.browsing_history_recycler_view).adapter?.notifyDataSetChanged()
        }.onError {
            // The error value is shown in the toast text.
            toast("获取失败 $it")
        })
    }

    private fun onSelectPage(index:Int) {
        when (index) {
            0 -> {
                // Segment 0 shows the head_call_info header and segment 1 hides it; any other
                // index returns without a reload.
                find<TextView>(R.id.head_call_info).visible()
                haveCalled = 1
            }
            1 -> {
                find<TextView>(R.id.head_call_info).gone()
                haveCalled = 2
            }
            else -> return
        }
        searchHistory()
    }
}

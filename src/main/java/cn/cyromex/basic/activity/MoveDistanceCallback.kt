/*
 * Turns a location update into order progress on screen: it measures the straight-line distance
 * from the case location to the last target and from that target to the current position, then
 * shows the remaining distance and a percentage bar in the order detail activity. The class is
 * itself a function of LocationMsg, so it can be passed wherever such a callback is expected, and
 * each call also rebinds the detail button to the latest points.
 */
package cn.cyromex.basic.activity

import android.widget.ProgressBar
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.LocationMsg
import cn.cyromex.basic.json.OrderDetailMsg
import cn.cyromex.basic.tool.APITool
import com.amap.api.maps2d.model.LatLng
import com.event.bus.helper.EventBusHelper
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

class MoveDistanceCallback(val bean: OrderDetailMsg.MsgBean, val activity: OrderDetailActivity) : (LocationMsg) -> Unit {
    override fun invoke(p1: LocationMsg) {
        updateDistance(p1)
    }

    fun updateDistance(locatInfo: LocationMsg) {
        // 计算距离
        val caseLocat = LatLng(bean.case_lat.toDoubleOrNull() ?: 0.0, bean.case_lng.toDoubleOrNull() ?: 0.0)
        val targetList = bean.aim_list.map { LatLng(it.aim_lat.toDoubleOrNull() ?: 0.0, it.aim_lng.toDoubleOrNull() ?: 0.0) }
        // aim_list must hold at least one entry, since last() throws on an empty list, and only
        // the final target counts.
        val targetLocat = targetList.last()
        // Only the first entry of the location list counts as the current position; an empty list
        // counts as the case location.
        val currentLocation = if (locatInfo.msg.list.isNotEmpty()) {
            val firstLocat = locatInfo.msg.list[0]
            LatLng(firstLocat.lat.toDoubleOrNull() ?: 0.0, firstLocat.lng.toDoubleOrNull() ?: 0.0)
        } else {
            caseLocat
        }
        val totalDistance = APITool.calcDistanceByLine(caseLocat, targetLocat)
        val leftDistance = APITool.calcDistanceByLine(targetLocat, currentLocation)
        val formatTotalDis = APITool.formatDistance(totalDistance)
        val formatLeftDis = APITool.formatDistance(leftDistance)
        // A remaining distance of zero shows a full bar.
        if (leftDistance == 0.toFloat()) {
            activity.find<TextView>(R.id.od_move_length).text = "剩余$formatLeftDis"
            activity.find<ProgressBar>(R.id.od_move_progress_bar).apply {
                progress = 100
                max = 100
            }
        } else {
            activity.find<TextView>(R.id.od_move_length).text = "剩余$formatLeftDis"
            activity.find<ProgressBar>(R.id.od_move_progress_bar).apply {
                // Travelled share in percent, truncated: a total of 1000 and 250 left give (750 /
                // 1000 * 100) = 75.
                progress = ((totalDistance - leftDistance) / totalDistance * 100).toInt()
                max = 100
            }
        }
        activity.find<TextView>(R.id.od_move_detail).onClick {
            activity.startActivity<MapActivity>()
            // Posted sticky so the map screen, started just before, still receives the points once
            // it registers; the list is the case location followed by every reported point.
            EventBusHelper.postSticky(XMsg.MapFill(mutableListOf(caseLocat).apply { addAll(locatInfo.msg.list.map { LatLng(it.lat.toDouble(), it.lng.toDouble()) }) }))
        }
    }
}

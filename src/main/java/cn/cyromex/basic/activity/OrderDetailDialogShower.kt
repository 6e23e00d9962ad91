/*
 * When invoked, turns an order's vehicle, cargo, loading and freight fields into labelled text
 * entries and opens them in a detail dialog on the stored activity.
 */
package cn.cyromex.basic.activity

import android.view.View
import cn.cyromex.basic.json.OrderDetailMsg
import cn.cyromex.basic.tool.FormatTool
import cn.cyromex.basic.view.DetailInfoDialog

/**
 * Shows the cargo details of an order in a dialog.
 */
class OrderDetailDialogShower (private val bean: OrderDetailMsg.MsgBean, private val activity: OrderDetailActivity) {
    suspend operator fun invoke(view: View?) {
        // mutableMapOf keeps insertion order, so the four entries stay in the order they are put
        // in below.
        val map: MutableMap<String, String> = mutableMapOf()
        map["车辆"] = "${bean.rental_mode} ${bean.rental_truck_size} ${bean.rental_truck_type}"
        // The weight and volume ranges go to FormatTool as min and max pairs.
        map["货物"] = "${bean.cargo_type} ${FormatTool.formatWeiAndVol(bean.cargo_weight_min,bean.cargo_weight_max,bean.cargo_volume_min,bean.cargo_volume_max)}"
        map["装卸"] = bean.load_mode
        map["其他"] = "约￥${bean.freight}趟"
        DetailInfoDialog(activity, "货物详情", map).show()
    }
}

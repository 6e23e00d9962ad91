/*
 * Shows the detail screen for a freight order that a driver can grab. afterCreate reads the order
 * id from the intent and requests the order detail. On success, refresh fills the views from the
 * stored info, wires the map, call, pay and owner-profile clicks, and starts a second request for
 * shipper statistics and company name. The pay screen is opened from here. When a
 * GrabOrderPayResult event is delivered, onPayResult submits the grab using the stored orderId and
 * closes the screen on success.
 */
package cn.cyromex.driver.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.activity.MapActivity
import cn.cyromex.basic.activity.UserCenterActivity
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.json.GrabOrderDetailMsg
import cn.cyromex.basic.json.LocationMsg
import cn.cyromex.basic.json.OwnerInfoMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import cn.cyromex.basic.tool.FormatTool
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.driver.R

import com.amap.api.maps2d.model.LatLng
import com.common.utils.tools.ImagePicker
import com.event.bus.helper.EventBusHelper
import com.library.xlib.tool.gone

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class GrabOrderDetailActivity : BaseActivity() {

    /**
     * Starts empty and is only set when the owner-info request succeeds; an empty value keeps the
     * verify view hidden.
     */
    var companyInfo = ""
    /**
     * Null until the detail request succeeds, so refresh does nothing before then.
     */
    var info: GrabOrderDetailMsg.MsgBean? = null
    /**
     * "0" is the value treated as an invalid id in afterCreate.
     */
    var orderId = "0"
    override fun getLayoutId(): Int {
        return R.layout.activity_grab_order_detail
    }

    // Always subscribed so pay results arrive; assignments are ignored
    override var isRegisterEvent: Boolean
        get() = true
        set(value) {}

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("详情")
        orderId = intent.getStringExtra("id")
        // finish only schedules the activity to close, so the lines after this block still run for
        // an id of "0".
        if (orderId == "0") {
            toast("传入id有误")
            finish()
        }
        // companyInfo is always empty at this point, so the verify view starts hidden until owner
        // info arrives.
        if (companyInfo.isEmpty()) findViewById<TextView>(R.id.god_verify_info).gone()
        NetCreator.getGrabOrderDetail(orderId,
                MsgCallBack<GrabOrderDetailMsg>()
                        .onSuccess {
                            // The detail must be stored before refresh, because refresh reads only
                            // the info field.
                            info = it.msg
                            refresh()
                        }
                        .onError {
                            toast("获取订单详情出错：$it")
                            finish()
                        }
        )
    }

    private fun refresh() {
        info?.let { info ->
            findViewById<TextView>(R.id.load_prov_address).text = APITool.addSplit(listOf(info.case_prov_name, info.case_city_name, info.case_county_name), "-")
            findViewById<TextView>(R.id.god_load_city).text = info.case_info
            // Only the first destination in aim_list is shown, both here and in the distance
            // below.
            findViewById<TextView>(R.id.unload_prov_address).text = APITool.addSplit(listOf(info.aim_list[0].aim_prov_name, info.aim_list[0].aim_city_name, info.aim_list[0].aim_county_name), "-")
            findViewById<TextView>(R.id.god_unload_city).text = info.aim_list[0].aim_info
            // Gives the straight-line distance from the load point to the first destination. Any
            // coordinate that fails to parse becomes 0.0, so a bad value still yields a distance
            // rather than an error.
            val path = LatLng.CREATOR.let { l ->
                APITool
                        .calcDistanceByLine(
                                LatLng(
                                        info.case_lat.toDoubleOrNull()
                                                ?: 0.0, info.case_lng.toDoubleOrNull() ?: 0.0
                                ),
                                info.aim_list.map {
                                    LatLng(
                                            it.aim_lat.toDoubleOrNull() ?: 0.0,
                                            it.aim_lng.toDoubleOrNull() ?: 0.0
                                    )
                                }[0]
                        )
                        .let { APITool.formatDistance(it) }
            }
            findViewById<TextView>(R.id.god_path).text = "最短里程约$path"

            // Each tap fetches the order's tracked locations again before the map opens.
            findViewById<TextView>(R.id.god_watch_map).onClick {
                info.let { info ->
                    NetCreator.getLocationList("oid", info.id, MsgCallBack<LocationMsg>()
                            .onSuccess {
                                // The map screen is started first and the points are posted as a
                                // sticky event. A sticky event stays stored on the bus, so
                                // MapActivity can still receive it after it subscribes.
                                startActivity<MapActivity>()
                                val listPoint = ArrayList<LatLng>()
                                // The load point comes first in the list, followed by each tracked
                                // location in the order the server returned them.
                                listPoint.add(LatLng.CREATOR.let { l ->
                                    LatLng(info.case_lat.toDoubleOrNull() ?: 0.0,
                                            info.case_lng.toDoubleOrNull() ?: 0.0)
                                })
                                listPoint.addAll(it.msg.list.map {
                                    LatLng(it.lat.toDoubleOrNull() ?: 0.0,
                                            it.lng.toDoubleOrNull() ?: 0.0)
                                })
                                EventBusHelper.postSticky(XMsg.MapFill(listPoint))
                            }
                            .onError {
                                toast("获得地图信息失败：$it")
                            }
                    )
                }
            }

            findViewById<TextView>(R.id.god_watch_people).text = "${info.browsed_num}人已查看"
            findViewById<TextView>(R.id.god_car_info).text = "${info.rental_truck_size}，${info.rental_truck_type}"
            findViewById<TextView>(R.id.god_goods_info).text = "${info.cargo_type}，${FormatTool.formatWeiAndVol(
                    info.cargo_weight_min, info.cargo_weight_max, info.cargo_volume_min, info.cargo_volume_max
            )}"
            findViewById<TextView>(R.id.god_load_info).text = "${info.load_mode}"
            findViewById<TextView>(R.id.god_money_info).text = "￥${info.freight}元"
            findViewById<TextView>(R.id.god_name).text = info.shipper_name
            ImageTool.loadAvatar(info.shipper_headimg, findViewById(R.id.god_avatar), this)
            findViewById<TextView>(R.id.god_call).onClick {
                // The call history result is ignored, and the dialer opens whether or not this
                // request succeeds.
                NetCreator.addCallHistory(info.id, MsgCallBack())
                ImagePicker.callPhone(info.shipper_tel)
            }
            findViewById<TextView>(R.id.god_pay).onClick {
                // No extras are passed to the pay screen; the outcome comes back as the event
                // handled by onPayResult.
                startActivity<GrabOrderPayActivity>()
            }

            // Shipper statistics are loaded separately, so a failure here only shows a toast and
            // leaves the order detail on screen.
            NetCreator.getOwnerInfo(info.shipper_id, MsgCallBack<OwnerInfoMsg>()
                    .onSuccess {
                        findViewById<TextView>(R.id.god_score).text =
                                "好评率${APITool.goodScale(it.msg.evaluate_info.grade1.toString(),
                                    it.msg.evaluate_info.grade2.toString(),
                                    it.msg.evaluate_info.grade3.toString())}"
                        findViewById<TextView>(R.id.god_trad_num).text = "交易 ${it.msg.ended_ord_num} 发货 ${it.msg.added_ord_num}"
                        // A company_name that is null or not a String becomes empty, and the view
                        // below is then hidden.
                        companyInfo = (it.msg.company_name as? String) ?: ""
                        findViewById<TextView>(R.id.god_verify_info).text = companyInfo
                        findViewById<TextView>(R.id.god_verify_info).visibility =
                                if (companyInfo.isEmpty()) View.GONE else View.VISIBLE
                    }
                    .onError {
                        toast("获取货主详细信息失败：$it")
                    }
            )
            findViewById<RelativeLayout>(R.id.god_owner_info_layout).onClick {
                UserCenterActivity.newInstance(this@GrabOrderDetailActivity, info.shipper_id, 1)
            }
        }
    }

    /**
     * Main-thread delivery lets the toast and finish calls below touch the UI directly.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    fun onPayResult(msg : XMsg.GrabOrderPayResult){
        // The paid number from the event is sent together with this screen's orderId. On failure
        // the screen stays open, so the user can pay and submit again.
        NetCreator.grabOrder(orderId, msg.num, MsgCallBack<BasicMsg>()
                .onSuccess {
                    toast("提交抢单成功！")
                    finish()
                }
                .onError {
                    toast("抢单失败：$it")
                })
    }
}

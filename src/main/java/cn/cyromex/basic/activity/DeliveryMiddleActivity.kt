/*
 * Shows the details of one order. afterCreate reads the order id from the launching intent and
 * requests the order detail. On success it stores the result in info and calls updateView, which
 * fills the screen and attaches the click handlers; on failure it shows a toast and closes the
 * screen. Only the first destination in aim_list is displayed, used for the distance and offered
 * for navigation. The map button fetches the order's location list and hands the points to
 * MapActivity through an event.
 */
package cn.cyromex.basic.activity

import android.os.Bundle

import com.amap.api.maps2d.model.LatLng

import cn.cyromex.basic.R
import cn.cyromex.basic.fragment.ResourceFragment
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.LocationMsg
import cn.cyromex.basic.json.OrderDetailMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.FormatTool
import cn.cyromex.driver.controller.activity.CancelOrderActivity

import com.event.bus.helper.EventBusHelper
import com.common.android.util.LogUtil
import com.common.lib.tool.NavigationTool

import kotlinx.android.synthetic.main.activity_delivery_middle.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class DeliveryMiddleActivity : BaseActivity() {
	override fun getLayoutId(): Int = R.layout.activity_delivery_middle

	var info: OrderDetailMsg.MsgBean? = null

	/**
	 * Does nothing while info is null. It is only called after info has been set from a successful
	 * response.
	 */
	private fun updateView() {
		info?.let { item ->
			// 装货地点
			val loadAddress = arrayListOf(item.case_prov_name, item.case_city_name, item.case_county_name)
			load_prov_address.text = APITool.addSplit(loadAddress, "-")
			god_load_city.text = item.case_info

			// 卸货地点, 只有 0
			val unloadAddress = arrayListOf(
					item.aim_list[0].aim_prov_name,
					item.aim_list[0].aim_city_name,
					item.aim_list[0].aim_county_name)
			unload_prov_address.text = APITool.addSplit(unloadAddress, "-")
			god_unload_city.text = item.aim_list[0].aim_info

			// Coordinates arrive as strings, and any that fail to parse become 0.0.
			val loadPlace = LatLng(item.case_lat.toDoubleOrNull() ?: 0.0, item.case_lng.toDoubleOrNull() ?: 0.0)
			val unloadPlaceList = item.aim_list.map {
				LatLng(it.aim_lat.toDoubleOrNull() ?: 0.0, it.aim_lng.toDoubleOrNull() ?: 0.0)
			}

			val distance = APITool.calcDistanceByLine(loadPlace, unloadPlaceList[0])
			val disInfo = APITool.formatDistance(distance)

			god_path.text = "最短里程约$disInfo"

			god_watch_map.onClick { it1 ->
				NetCreator.getLocationList("oid", item.id,
						MsgCallBack<LocationMsg>().onSuccess { it2 ->				// 获得地图信息
							startActivity<MapActivity>()
							// The load point always comes first, followed by the fetched locations
							// in the order they were returned.
							val placeList = arrayListOf<LatLng>()
							placeList.add(LatLng(item.case_lat.toDoubleOrNull() ?: 0.0, item.case_lng.toDoubleOrNull() ?: 0.0))
							placeList.addAll(it2.msg.list.map {
								LatLng(it.lat.toDoubleOrNull() ?: 0.0, it.lng.toDoubleOrNull() ?: 0.0)
							})
							// The points go out as a sticky event posted after MapActivity is
							// started, instead of being passed as intent extras.
							EventBusHelper.postSticky(XMsg.MapFill(placeList))

						}.onError { toast("获得地图信息失败：$it") })
			}

			load_address.onClick { NavigationTool.openNavigation(this@DeliveryMiddleActivity, item.case_info, item.case_lat, item.case_lng) }
			unload_address.onClick { NavigationTool.openNavigation(this@DeliveryMiddleActivity, item.aim_list[0].aim_info, item.aim_list[0].aim_lat, item.aim_list[0].aim_lng) }

			god_car_info.text = item.rental_truck_size + "," + item.rental_truck_type
			god_goods_info.text = item.cargo_type + "," + FormatTool.formatWeiAndVol(item.cargo_weight_min, item.cargo_weight_max, item.cargo_volume_min, item.cargo_volume_max)
			god_load_info.text = item.load_mode
			god_load_time.text = "今天装货"
			god_money_info.text = "￥${item.freight}元/${item.freight_unit}"

			// A click handler is attached only when a return-bill path is present. The path is
			// appended to the configured image host to form the source.
			if (item.return_bill_img == "") {
				god_load_img.invalidate()
			} else {
				god_load_img.onClick {
					val resourceFragment = ResourceFragment()
					val bundle = Bundle()
					bundle.putInt("type", ResourceFragment.getTypeImage())
					bundle.putString("src", Dool.constant.imgHttpAddr + item.return_bill_img)
					resourceFragment.arguments = bundle
					resourceFragment.show(supportFragmentManager, "ShowResourceFragment")
				}
			}

			orderId = item.id
			carrierId = item.carrier_id

			LogUtil.info("运单ID $requestOrderId")

			god_cancel_btn.onClick {
				startActivity<CancelOrderActivity>("id" to requestOrderId)
			}
			god_appoint_btn.onClick {
				// Uses the id from the response, while the cancel and contact buttons pass the id
				// taken from the intent.
				FindDriverActivity.newInstance(this@DeliveryMiddleActivity, 1, item.id)
			}
			god_connect_driver.onClick {
				startActivity<ConnectDriverActivity>("id" to requestOrderId)
			}
		}
	}

	private var orderId = ""
	private var carrierId = ""
	private var requestOrderId = ""

	override fun afterCreate(savedInstanceState: Bundle?) {
		setActionBar("详情")

		// This must run before the request below, because its value is the order id being
		// requested.
		requestOrderId = intent.getStringExtra("id")

		NetCreator.getOrderDetail(requestOrderId, MsgCallBack<OrderDetailMsg>().onSuccess {
			info = it.msg
			updateView()

		}.onError {
			toast("获取运单详情失败：$it")
			// Closing the screen on failure means it is never left showing without order data.
			finish()
		})
	}
}

/*
 * Lets the user pick a point on an AMap map. The map opens centred on the "lat"/"lng" extras at
 * zoom 17, and each finished camera move stores and shows the new centre. The confirm button posts
 * the stored point as XMsg.LocalMapResult on the event bus and closes the screen. The activity
 * forwards its lifecycle calls to the map view.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.XMsg
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.event.bus.helper.EventBusHelper
import kotlinx.android.synthetic.main.activity_local_map.*
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * 地图选点：以查询到的经纬度（extra "lat"、"lng"）为中心，拖动地图调整，确定后把地图中心点
 * 以 XMsg.LocalMapResult 发回地址编辑页面
 */
class LocalMapActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_local_map

    /**
     * The picked point. It starts at 0,0 and is replaced by showCenter in afterCreate before the
     * camera or the button reads it.
     */
    private var center = LatLng(0.0, 0.0)

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("选择定位")
        lm_map_view.onCreate(savedInstanceState)
        val map = lm_map_view.map
        // Missing extras default to 0.0, so without them the map opens at 0,0. This call runs
        // before moveCamera because moveCamera reads center.
        showCenter(LatLng(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0)))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 17f))
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {}

            override fun onCameraChangeFinish(position: CameraPosition) {
                // Only onCameraChangeFinish updates the point, so during a drag the text changes
                // once, when the map stops.
                showCenter(position.target)
            }
        })
        lm_submit.onClick {
            EventBusHelper.post(XMsg.LocalMapResult(center.latitude, center.longitude))
            finish()
        }
    }

    private fun showCenter(point: LatLng) {
        center = point
        lm_point.text = "经纬度：${point.latitude},${point.longitude}"
    }

    override fun onResume() {
        super.onResume()
        // AMap's MapView expects its host to forward onCreate, onResume, onPause and onDestroy;
        // these three overrides pass on the last three.
        lm_map_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        lm_map_view.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        lm_map_view.onDestroy()
    }
}

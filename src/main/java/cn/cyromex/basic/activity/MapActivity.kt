/*
 * Draws a delivery track on an AMap 2D map. A sticky event-bus message supplies the points, which
 * are filtered into trackPoints, and afterCreate turns them into markers, a blue polyline and a
 * camera move to the last point. The MapView is handed the activity's lifecycle calls so the map
 * can be created, paused, resumed, saved and released with the screen.
 */
package cn.cyromex.basic.activity

import android.graphics.Color
import android.os.Bundle
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.XMsg
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.PolylineOptions
import com.event.bus.helper.EventBusHelper
import kotlinx.android.synthetic.main.activity_map_track.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MapActivity : BaseActivity() {
    /**
     * Turns on event-bus registration in the base class so onGetLocal can receive the sticky map
     * message.
     */
    override var isRegisterEvent = true
    lateinit var map: AMap
    private val trackPoints: MutableList<LatLng> = ArrayList()
    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("地图")
        map_view.onCreate(savedInstanceState)
        map = map_view.map
        val sp = LatLng(28.931383, 118.857998)
        // Draws once from whatever trackPoints holds at this moment; a later onGetLocal call
        // refills the list but does not redraw.
        drawTrack()
    }

    private fun drawTrack() {
        if (trackPoints.isEmpty()) {
            toast("没有轨迹数据")
            return
        }
        // The first point gets the shipping-point title and every later point a path-point title,
        // so 3 points give 3 markers plus one polyline through all of them.
        for (x in 0..(trackPoints.size - 1)) {
            val m = trackPoints[x];
            map.addMarker(
                if (x == 0) MarkerOptions().position(m).title("发货点")
                else MarkerOptions().position(m).title("路径点"))
        }
        map.addPolyline(PolylineOptions()
            .addAll(trackPoints)
            .width(10f).color(Color.BLUE))
        // Centres on the last point with zoom 18, tilt 30 and bearing 0.
        val cp = CameraPosition(trackPoints.last(), 18.0f, 30f, 0f)
        val cu = CameraUpdateFactory.newCameraPosition(cp)
        map.animateCamera(cu)
    }

    override fun getLayoutId() = R.layout.activity_map_track

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetLocal(msg: XMsg.MapFill) {
        trackPoints.clear()
        // Points with a zero latitude or longitude are dropped, so a list of 4 with one at (0.0,
        // 5.0) keeps 3.
        trackPoints.addAll(msg.list.filter { it.latitude != 0.0 && it.longitude != 0.0 })
        // Removing the sticky event stops it from being delivered again to a later subscriber.
        EventBusHelper.removeStickyEvent(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        map_view.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
    }


    override fun onPause() {
        super.onPause()
        map_view.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map_view.onSaveInstanceState(outState)
    }

}

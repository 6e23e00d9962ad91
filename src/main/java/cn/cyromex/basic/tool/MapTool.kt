package cn.cyromex.basic.tool

import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.Utils

/** Map look-ups of the basic screens. */
object MapTool {

    /**
     * Looks up the coordinates of an address in a city: onSuccess gets latitude and longitude of
     * the first match, onError why there is none.
     */
    fun getSearchAddress(address: String, city: String, onSuccess: (Double, Double) -> Unit, onError: (String) -> Unit) {
        val search = GeocodeSearch(Utils.getApp())
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                val point = result?.geocodeAddressList?.firstOrNull()?.latLonPoint
                if (point == null) onError("未找到该地址（$rCode）") else onSuccess(point.latitude, point.longitude)
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            }
        })
        search.getFromLocationNameAsyn(GeocodeQuery(address, city))
    }
}

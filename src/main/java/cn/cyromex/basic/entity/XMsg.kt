package cn.cyromex.basic.entity

import androidx.fragment.app.Fragment
import cn.cyromex.basic.json.DriverListMsg
import cn.cyromex.basic.json.SearchDriverMsg
import cn.cyromex.basic.json.TrucksListMsg
import com.amap.api.maps2d.model.LatLng

/** The messages the screens send each other over the event bus. */
class XMsg {

    /** The track to draw on the map screen: the load point first, then the reported positions. */
    data class MapFill(val list: List<LatLng>)

    /** The truck to show on the truck check screen. */
    data class TrucksInfoCheck(val info: TrucksListMsg.MsgBean.ListBean)

    /** The driver to show on the driver update screen. */
    data class DriverInfoUpdate(val info: DriverListMsg.MsgBean.ListBean)

    /** The chips chosen on a chip screen; type says which list (size, type, brand ...). */
    data class ChipResult(val type: Int, val set: Collection<ChipItem>)

    /** The fragment for the single-fragment screen to show. */
    data class SingleFragment(val fragment: Fragment)

    /** An address was added, changed or deleted; code is the caller's request code. */
    data class AddressResult(val code: Int, val address: AddressItem)

    /** The addresses chosen on the address list of the given type. */
    data class AddressListResult(val type: Int, val list: List<AddressItem>)

    /** The coordinates picked on the local map. */
    data class LocalMapResult(val lat: Double, val lng: Double)

    /** The carrier chosen on the find-driver screen, with the deal money entered. */
    data class SearchDriverResult(val code: Int, val info: String, val dealMoney: String, val driver: SearchDriverMsg.MsgBean)

    /** The deposit entered on the grab pay screen. */
    data class GrabOrderPayResult(val num: Float)
}

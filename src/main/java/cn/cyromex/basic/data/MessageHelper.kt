package cn.cyromex.basic.data

import cn.cyromex.basic.json.GetTruckViewListMsg
import cn.cyromex.basic.json.OrderArgsMsg

/**
 * The option lists the server sent last, kept for the chip screens: the order arguments (truck
 * sizes and types, cargo types) and the truck view list (sizes, types, brands). Null until fetched.
 */
object MessageHelper {
    var orderArgs: OrderArgsMsg.MsgBean? = null
    var truckViewListMsg: GetTruckViewListMsg.MsgBean? = null
}

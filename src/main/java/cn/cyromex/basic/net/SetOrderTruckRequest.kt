package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * orderId comes before truckId, and both are Strings, so a swap still compiles.
 */
internal operator fun SetOrderTruckRequest.invoke() {
        b_2.a.b().setOrderTruck(orderId, truckId).a(NetCreator.easyNetCallback(cb))
}

internal class SetOrderTruckRequest(val orderId: String, val truckId: String, val cb: MsgCallBack)

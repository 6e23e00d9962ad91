/*
 * Assigns a truck to an order: calling the object sends both ids, with a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun SetOrderTruckRequest.invoke() {
        ApiClient.instance.api().setOrderTruck(orderId, truckId).enqueue(NetCreator.easyNetCallback(cb))
}

internal class SetOrderTruckRequest(val orderId: String, val truckId: String, val cb: MsgCallBack<*>)

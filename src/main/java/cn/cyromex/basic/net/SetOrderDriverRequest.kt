/*
 * Assigns a driver to an order: calling the object sends both ids, with a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun SetOrderDriverRequest.invoke() {
        ApiClient.instance.api().setOrderDriver(orderId, driverId).enqueue(NetCreator.easyNetCallback(cb))
}

internal class SetOrderDriverRequest(val orderId: String, val driverId: String, val cb: MsgCallBack<*>)

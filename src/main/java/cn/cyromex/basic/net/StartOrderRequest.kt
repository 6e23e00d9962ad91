/*
 * Starts an order by id when the object is invoked, with a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun StartOrderRequest.invoke() {
        ApiClient.instance.api().startOrder(orderId).enqueue(NetCreator.easyNetCallback(cb))
}

internal class StartOrderRequest(val orderId: String, val cb: MsgCallBack<*>)

/*
 * Submits an order whose fields travel in map, which goes to submitOrder unchanged when the object
 * is invoked.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun SubmitOrderRequest.invoke() {
        ApiClient.instance.api().submitOrder(map).enqueue(NetCreator.easyNetCallback(cb))
}

internal class SubmitOrderRequest(val map: Map<String, Any>, val cb: MsgCallBack<*>)

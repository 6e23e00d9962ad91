/*
 * Invoking the object sends unsetCarrier for one order id and answers through a callback built
 * from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun UnsetCarrierRequest.invoke() {
        ApiClient.instance.api().unsetCarrier(orderId).enqueue(NetCreator.easyNetCallback(cb))
}

internal class UnsetCarrierRequest(val orderId: String, val cb: MsgCallBack<*>)

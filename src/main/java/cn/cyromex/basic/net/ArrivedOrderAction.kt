/*
 * Invoking reports the order with orderId through arrivedOrder and passes the response on to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * ArrivedOrderAction
 * 已到达
 */
internal class ArrivedOrderAction(
        private val orderId: String,
        private val cb: MsgCallBack<*>
): () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().arrivedOrder(orderId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.net.client.ApiClient

/**
 * ArrivedOrderAction
 * 已到达
 */
internal class ArrivedOrderAction(
        private val orderId: String,
        private val cb: MsgCallBack
): () -> Unit{
    override fun invoke() {
        // Each invoke repeats the call; nothing here stops marking the same order twice.
        ApiClient.getApi().arrivedOrder(orderId).a(NetCreator.easyNetCallback(cb))
    }
}

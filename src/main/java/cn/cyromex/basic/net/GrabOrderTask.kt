/*
 * Sends a grab-order request with orderId and the Float num when invoked; cb receives the outcome
 * through NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 抢单
 */
internal class GrabOrderTask(private val orderId: String,
                             private val num: Float,
                             private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().grabOrder(orderId, num).enqueue(NetCreator.easyNetCallback(cb))
    }
}

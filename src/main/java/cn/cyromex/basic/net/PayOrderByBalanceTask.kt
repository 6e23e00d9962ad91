/*
 * Enqueues a balance payment for orderId, with money passed as a String, when invoked; cb gets the
 * reply.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 余额支付
 */
internal class PayOrderByBalanceTask(private val orderId: String,
                                     private val money: String,
                                     private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().payOrderByBalance(orderId, money).enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * Wraps the order-detail request for orderId as a no-argument task whose reply reaches cb when it
 * is invoked.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 订单详情
 */
internal class GetOrderDetailTask(private val orderId: String, private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().getOrderDetail(orderId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

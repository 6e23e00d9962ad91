/*
 * Wraps the order status-record request for orderId as a no-argument task; invoking it enqueues
 * the call and reports the result to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 订单状态记录
 */
internal class GetOrderRecordTask(private val orderId: String, private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().getOrderRecord(orderId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

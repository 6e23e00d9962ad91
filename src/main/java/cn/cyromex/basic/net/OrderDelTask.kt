/*
 * Deletes an order through one of two endpoints chosen by isReal, and each reply goes to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 订单删除
 */
internal class OrderDelTask(private val isReal: Boolean, private val orderId: String, private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        // true calls orderDelTrue and false calls orderDelFalse, both with the same orderId.
        if (isReal)
            ApiClient.instance.api().orderDelTrue(orderId).enqueue(NetCreator.easyNetCallback(cb))
        else ApiClient.instance.api().orderDelFalse(orderId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

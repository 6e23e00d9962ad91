/*
 * Sends the agree-to-stop request for orderId when invoked and reports the result to cb through
 * NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 同意废单申请
 */
internal class OrderAgreeStopTask(private val orderId: String, private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().orderAgreeStop(orderId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

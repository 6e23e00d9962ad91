/*
 * Sends the withdraw-stop request for orderId when invoked and reports the result to cb through
 * NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 撤回废单申请
 */
internal class OrderWithdrawStopTask(private val orderId: String, private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().orderWithdrawStop(orderId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

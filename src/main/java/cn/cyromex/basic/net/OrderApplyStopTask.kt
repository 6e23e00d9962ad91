/*
 * Submits a stop request for orderId with the reason why when invoked; the reply goes to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 申请废单
 */
internal class OrderApplyStopTask(private val orderId: String,
                                  private val why: String,
                                  private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().orderApplyStop(orderId, why).enqueue(NetCreator.easyNetCallback(cb))
    }
}

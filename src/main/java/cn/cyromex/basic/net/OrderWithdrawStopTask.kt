package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.common.base.net.ApiClient

/**
 * 撤回废单申请
 */
internal class OrderWithdrawStopTask(private val orderId: String, private val cb: MsgCallBack) : () -> Unit {
    override fun invoke() {
        // Only orderId is sent, with no why text, unlike OrderApplyStopTask.
        ApiClient.service().orderWithdrawStop(orderId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.common.base.net.ApiClient

/**
 * 订单删除
 */
internal class OrderDelTask(private val isReal: Boolean, private val orderId: String, private val cb: MsgCallBack) : () -> Unit {
    override fun invoke() {
        // isReal picks orderDelTrue, otherwise orderDelFalse; both report through the same
        // callback.
        if (isReal)
            ApiClient.service().orderDelTrue(orderId).enqueue(NetCreator.easyNetCallback(cb))
        else ApiClient.service().orderDelFalse(orderId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

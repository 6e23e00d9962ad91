package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * Only orderId is sent, and cb goes to the callback, not the call.
 */
internal operator fun UnsetCarrierRequest.invoke() {
        b_2.a.b().unsetCarrier(orderId).a(NetCreator.easyNetCallback(cb))
}

internal class UnsetCarrierRequest(val orderId: String, val cb: MsgCallBack)

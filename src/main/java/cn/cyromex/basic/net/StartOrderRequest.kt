package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * Each invoke sends again, since the object keeps no record of being sent.
 */
internal operator fun StartOrderRequest.invoke() {
        b_2.a.b().startOrder(orderId).a(NetCreator.easyNetCallback(cb))
}

internal class StartOrderRequest(val orderId: String, val cb: MsgCallBack)

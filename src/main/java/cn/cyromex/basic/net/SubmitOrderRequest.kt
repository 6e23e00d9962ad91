package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * map is passed on as it is, with no keys added or checked here.
 */
internal operator fun SubmitOrderRequest.invoke() {
        b_2.a.b().submitOrder(map).a(NetCreator.easyNetCallback(cb))
}

internal class SubmitOrderRequest(val map: Map<String, Any>, val cb: MsgCallBack)

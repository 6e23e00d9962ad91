package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * Nothing but cb is supplied, so the call carries no arguments of its own.
 */
internal operator fun TestErrorRequest.invoke() {
        b_2.a.b().testError().a(NetCreator.easyNetCallback(cb))
}

internal class TestErrorRequest(val cb: MsgCallBack)

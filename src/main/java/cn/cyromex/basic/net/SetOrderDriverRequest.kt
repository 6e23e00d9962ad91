package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * orderId comes before driverId, and both are Strings, so a swap still compiles.
 */
internal operator fun SetOrderDriverRequest.invoke() {
        b_2.a.b().setOrderDriver(orderId, driverId).a(NetCreator.easyNetCallback(cb))
}

internal class SetOrderDriverRequest(val orderId: String, val driverId: String, val cb: MsgCallBack)

package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * Invoking the request, as in SearchDriverRequest(tel, cb)(), sends it and reports to cb.
 */
internal operator fun SearchDriverRequest.invoke() {
        b_2.a.b().searchDriver(tel).a(NetCreator.easyNetCallback(cb))
}

internal class SearchDriverRequest(val tel: String, val cb: MsgCallBack)

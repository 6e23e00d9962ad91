package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * The trailing 0 is fixed here, so callers cannot choose another value.
 */
internal operator fun SendVerifyCodeRequest.invoke() {
        b_2.a.b().sendVerifyCode(tel, 0).a(NetCreator.easyNetCallback(cb))
}

internal class SendVerifyCodeRequest(val tel: String, val cb: MsgCallBack)

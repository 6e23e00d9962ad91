package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * The trailing 0 is fixed, so callers supply only phone and verifyCode.
 */
internal operator fun WorkerLoginRequest.invoke() {
        b_2.a.b().workerLogin(phone, verifyCode, 0).a(NetCreator.easyNetCallback(cb))
}

internal class WorkerLoginRequest(val phone: String, val verifyCode: String, val cb: MsgCallBack)

package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * idCardFrontKey goes first, then name and code, all as given.
 */
internal operator fun VerifyIdCardRequest.invoke() {
        b_2.a.b().verifyIdCard(idCardFrontKey, name, code).a(NetCreator.easyNetCallback(cb))
}

internal class VerifyIdCardRequest(val idCardFrontKey: String, val name: String, val code: String, val cb: MsgCallBack)

package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * imageKey comes before phone in the call, the same as in the constructor.
 */
internal operator fun VerifyCompanyRequest.invoke() {
        b_2.a.b().verifyCompany(imageKey, phone).a(NetCreator.easyNetCallback(cb))
}

internal class VerifyCompanyRequest(val imageKey: String, val phone: String, val cb: MsgCallBack)

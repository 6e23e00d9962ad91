package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * clientId, deviceBrand and osVersion are forwarded unchanged, in that order.
 */
internal operator fun UploadPushInfoRequest.invoke() {
        b_2.a.b().uploadPushInfo(clientId, deviceBrand, osVersion).a(NetCreator.easyNetCallback(cb))
}

internal class UploadPushInfoRequest(val clientId: String, val deviceBrand: String, val osVersion: String, val cb: MsgCallBack)

/*
 * Invoking the object sends clientId, deviceBrand and osVersion to uploadPushInfo in that order,
 * with a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun UploadPushInfoRequest.invoke() {
        ApiClient.instance.api().uploadPushInfo(clientId, deviceBrand, osVersion).enqueue(NetCreator.easyNetCallback(cb))
}

internal class UploadPushInfoRequest(val clientId: String, val deviceBrand: String, val osVersion: String, val cb: MsgCallBack<*>)

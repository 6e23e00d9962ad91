/*
 * Invoking the object sends the ID card front image key, name and code to verifyIdCard, with a
 * callback from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun VerifyIdCardRequest.invoke() {
        ApiClient.instance.api().verifyIdCard(idCardFrontKey, name, code).enqueue(NetCreator.easyNetCallback(cb))
}

internal class VerifyIdCardRequest(val idCardFrontKey: String, val name: String, val code: String, val cb: MsgCallBack<*>)

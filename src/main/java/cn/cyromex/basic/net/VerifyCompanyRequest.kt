/*
 * Sends an image key and a phone number to verifyCompany when invoked, with a callback built from
 * cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun VerifyCompanyRequest.invoke() {
        ApiClient.instance.api().verifyCompany(imageKey, phone).enqueue(NetCreator.easyNetCallback(cb))
}

internal class VerifyCompanyRequest(val imageKey: String, val phone: String, val cb: MsgCallBack<*>)

/*
 * Calls workerLogin with phone and verifyCode when invoked; the third argument is always 0.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun WorkerLoginRequest.invoke() {
        ApiClient.instance.api().workerLogin(phone, verifyCode, 0).enqueue(NetCreator.easyNetCallback(cb))
}

internal class WorkerLoginRequest(val phone: String, val verifyCode: String, val cb: MsgCallBack<*>)

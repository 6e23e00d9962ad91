/*
 * Calls workerAutoLogin with authCode; apiType is read from Dool.constant at each invoke and is
 * not stored in the request.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.tool.Dool

import com.app.network.client.ApiClient

internal operator fun WorkerAutoLoginRequest.invoke() {
        ApiClient.instance.api().workerAutoLogin(authCode, Dool.constant.apiType).enqueue(NetCreator.easyNetCallback(cb))
}

internal class WorkerAutoLoginRequest(val authCode: String, val cb: MsgCallBack<*>)

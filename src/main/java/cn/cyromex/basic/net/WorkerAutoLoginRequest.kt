package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.tool.Dool

import com.b.a.a.b_2

/**
 * apiType is read from Dool.constant at invoke time and is not stored in the request.
 */
internal operator fun WorkerAutoLoginRequest.invoke() {
        b_2.a.b().workerAutoLogin(authCode, Dool.constant.apiType).a(NetCreator.easyNetCallback(cb))
}

internal class WorkerAutoLoginRequest(val authCode: String, val cb: MsgCallBack)

/*
 * Invoking sends authCode with the API type read from Dool.constant; that value is fetched on
 * every call, not when the action is built, and cb receives the reply.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.tool.Dool

import com.app.network.client.ApiClient

/**
 * AutoLoginAction
 * 自动登录
 */
internal class AutoLoginAction(
        private val authCode: String,
        private val cb: MsgCallBack<*>
) : () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().autoLogin(authCode, Dool.constant.getApiType())
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

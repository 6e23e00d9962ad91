package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.tool.Dool

import com.app.net.client.ApiClient

/**
 * AutoLoginAction
 * 自动登录
 */
internal class AutoLoginAction(
        private val authCode: String,
        private val cb: MsgCallBack
) : () -> Unit{
    override fun invoke() {
        // The API type is read at invoke time, so a later change to it applies.
        ApiClient.getApi().autoLogin(authCode, Dool.constant.getApiType())
                .a(NetCreator.easyNetCallback(cb))
    }
}

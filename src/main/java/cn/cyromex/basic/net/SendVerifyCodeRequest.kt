/*
 * Packages a phone number and callback; calling the object requests a verification code.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun SendVerifyCodeRequest.invoke() {
        // The second argument is always 0.
        ApiClient.instance.api().sendVerifyCode(tel, 0).enqueue(NetCreator.easyNetCallback(cb))
}

internal class SendVerifyCodeRequest(val tel: String, val cb: MsgCallBack<*>)

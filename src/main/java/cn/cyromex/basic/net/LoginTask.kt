/*
 * Enqueues a login with tel and verifyCode when invoked, and reports the result to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.tool.Dool

import com.app.network.client.ApiClient

internal class LoginTask(private val tel: String, private val verifyCode: String, private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        // apiType is read from Dool.constant each time invoke runs.
        ApiClient.instance.api().login(tel, verifyCode, Dool.constant.apiType).enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * Invoking passes the caller's field map unchanged to changeUserInfo and hands the reply to cb via
 * NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * ChangeUserInfoAction
 * 修改个人资料
 */
internal class ChangeUserInfoAction(
        private val map: Map<String, Any>,
        private val cb: MsgCallBack<*>
) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().changeUserInfo(map).enqueue(NetCreator.easyNetCallback(cb))
    }
}

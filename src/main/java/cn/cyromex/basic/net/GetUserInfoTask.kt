/*
 * Takes only a callback; invoking it enqueues the no-argument user-info request and reports the
 * result to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 个人信息
 */
internal class GetUserInfoTask(private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().getUserInfo().enqueue(NetCreator.easyNetCallback(cb))
    }
}

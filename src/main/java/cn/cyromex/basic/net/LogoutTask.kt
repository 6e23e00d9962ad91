/*
 * Enqueues the no-argument logout request when invoked and passes its outcome to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 退出
 */
internal class LogoutTask(private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().logout().enqueue(NetCreator.easyNetCallback(cb))
    }
}

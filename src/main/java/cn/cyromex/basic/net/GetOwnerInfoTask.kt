/*
 * Captures a userId and cb; each invoke sends a new owner-info request whose outcome goes to cb
 * through NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 所有者信息
 */
internal class GetOwnerInfoTask(private val userId: String,
                                private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().getOwnerInfo(userId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

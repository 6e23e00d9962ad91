/*
 * Requests a Qiniu upload token for the given type when invoked, and routes the reply to cb
 * through NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 获取七牛token
 */
internal class GetQiniuTokenTask(private val type: Int,
                                 private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().getQiniuToken(type).enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * Requests the video form list for the string state when invoked and sends the reply to cb through
 * NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 视频列表
 */
internal class GetVideoFormListTask(private val state: String, private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().getVideoFormList(state).enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * Each invoke sends changeBrowseHistory for orderId with the fixed arguments "1" and an empty
 * string, and routes the reply to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * AddCallHistoryAction
 * 添加足迹
 */
internal class AddCallHistoryAction(
        private val orderId: String,
        private val cb: MsgCallBack<*>
): () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().changeBrowseHistory(orderId, "1", "")
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

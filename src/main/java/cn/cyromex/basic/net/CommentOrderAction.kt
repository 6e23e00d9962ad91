/*
 * Submits a rating for an order when invoked; the content list is turned into one JSON string by
 * the toJson extension just before sending, alongside orderId and level.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.tool.toJson

import com.app.network.client.ApiClient

/**
 * CommentOrderAction
 * 订单评论
 */
internal class CommentOrderAction(
        private val orderId: String,
        private val level: Int,
        private val content: List<*>,
        private val cb: MsgCallBack<*>
): () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().commentOrder(orderId, level, content.toJson())
                .enqueue(NetCreator.easyNetCallback(cb))
    }

}

package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.tool.toJson

import com.app.net.client.ApiClient

/**
 * CommentOrderAction
 * 订单评论
 */
internal class CommentOrderAction(
        private val orderId: String,
        private val level: Int,
        private val content: List<*>,
        private val cb: MsgCallBack
): () -> Unit{
    override fun invoke() {
        // content becomes JSON at invoke time, so edits to the list before invoke are included;
        // level is unchecked.
        ApiClient.getApi().commentOrder(orderId, level, content.toJson())
                .a(NetCreator.easyNetCallback(cb))
    }

}

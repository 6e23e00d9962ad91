/*
 * Holds a search text and paging values and, when invoked, passes them with a cb adapter to
 * ApiClient's orderStatusList instead of enqueuing a call itself.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 订单列表
 */
internal class GetOrderStatusListTask(private val text: String,
                                      private val page: Int,
                                      private val pageSize: Int,
                                      private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.orderStatusList(text, page, pageSize, NetCreator.easyNetCallback(cb))
    }
}

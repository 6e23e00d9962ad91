/*
 * Invoking calls deleteDriver with id, the same request for both cases the class comment names,
 * and passes the reply to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * DeleteDriverInfoAction
 * 删除用车人;删除司机
 */
internal class DeleteDriverInfoAction(
        private val id: String,
        private val cb: MsgCallBack<*>
) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().deleteDriver(id).enqueue(NetCreator.easyNetCallback(cb))
    }
}

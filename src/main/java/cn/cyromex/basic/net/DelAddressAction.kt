/*
 * Each invocation deletes the address with the given id through delAddress and reports the result
 * to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * DelAddressAction
 * 删除地址
 */
internal class DelAddressAction(
        private val id: String,
        private val cb: MsgCallBack<*>
): () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().delAddress(id).enqueue(NetCreator.easyNetCallback(cb))
    }
}

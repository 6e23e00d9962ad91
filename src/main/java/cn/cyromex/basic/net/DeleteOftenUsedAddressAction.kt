/*
 * Invoking removes the often-used address with id via deleteOftenUsedAddress; the reply goes to cb
 * through NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * DeleteOftenUsedAddressAction
 * 删除常用地址
 */
internal class DeleteOftenUsedAddressAction(
        private val id: String,
        private val cb: MsgCallBack<*>
): () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().deleteOftenUsedAddress(id).enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * On each call, sends the province, city and county ids to addOftenUsedAddress; nothing is sent
 * when the object is built, and cb receives the result.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * AddOftenUsedAddressAction
 * 添加常用地址
 */
internal class AddOftenUsedAddressAction(
        private val provId: String,
        private val cityId: String,
        private val countyId: String,
        private val cb: MsgCallBack<*>
): () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().addOftenUsedAddress(provId, cityId, countyId).enqueue(NetCreator.easyNetCallback(cb))
    }
}

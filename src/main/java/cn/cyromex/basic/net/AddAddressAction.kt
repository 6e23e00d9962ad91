/*
 * Saves an address on the server when invoked, passing the name, phone, the first three cityList
 * ids, detail, the coordinates as text and type, with cb wrapped as the reply callback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.AddressItem
import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * AddAddressAction
 * 地址保存
 */
internal class AddAddressAction(
        private val address: AddressItem,
        private val type: Int,
        private val cb: MsgCallBack<*>
): () -> Unit{
    override fun invoke() {
        // cityList needs at least three entries, or the indexing throws before the request is
        // built.
        ApiClient.instance.api().addAddress(
                address.name,
                address.tel,
                address.cityList[0].id,
                address.cityList[1].id,
                address.cityList[2].id,
                address.detail,
                address.lat.toString(),
                address.lng.toString(),
                type
        ).enqueue(NetCreator.easyNetCallback(cb))
    }
}

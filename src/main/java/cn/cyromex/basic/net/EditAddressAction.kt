/*
 * Sends an edited address and its type: invoking the object enqueues one request, and its reply
 * goes to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.AddressItem
import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class EditAddressAction(private val address:AddressItem, private val type:Int,private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        // cityList needs at least three entries, or this throws before any request; lat and lng
        // are sent as strings.
        ApiClient.instance.api().editAddress(address.name,address.tel,
                address.cityList[0].id,address.cityList[1].id,
                address.cityList[2].id,address.detail,
                address.lat.toString(),address.lng.toString(),type,address.id)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

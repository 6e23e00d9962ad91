/*
 * Fetches the address list for a type: invoking the object enqueues one request, and its reply
 * goes to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetAddressListAction(private val type:Int, private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        ApiClient.instance.api().getAddressList(type)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

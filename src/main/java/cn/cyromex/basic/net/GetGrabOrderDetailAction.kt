/*
 * Fetches grab order detail for an order id: invoking the object enqueues one request, and its
 * reply goes to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetGrabOrderDetailAction(private val orderId:String,private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        ApiClient.instance.api().getGrabOrderDetail(orderId)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

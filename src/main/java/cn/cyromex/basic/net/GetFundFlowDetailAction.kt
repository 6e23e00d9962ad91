/*
 * Fetches fund flow detail for an order number: invoking the object enqueues one request, and its
 * reply goes to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetFundFlowDetailAction(private val ord_num:String,private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        ApiClient.instance.api().fundFlowDetail(ord_num)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * Fetches invoice details for an id: invoking the object enqueues one request, and its reply goes
 * to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetInvoiceDetailsAction(private val id:String,private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        ApiClient.instance.api().invoiceDetails(id)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

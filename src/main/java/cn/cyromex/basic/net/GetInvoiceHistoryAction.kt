package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

import d.d_2

/**
 * Takes no arguments, so every invoke sends the same request.
 */
internal class GetInvoiceHistoryAction(private val cb:MsgCallBack): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        // The cast to d_2 fails at runtime if the callback type differs.
        ApiClient.instance.api().makeInvoiceHistory()
                .a(NetCreator.easyNetCallback(cb) as d_2)
    }
}

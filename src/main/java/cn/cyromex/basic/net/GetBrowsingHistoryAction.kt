/*
 * Fetches one page of browsing history: invoking the object enqueues one request carrying
 * haveCalled, page and number, and its reply goes to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetBrowsingHistoryAction(private val haveCalled: Int,private val page: Int, private val number:Int, private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        ApiClient.instance.api().browsingHistory(haveCalled,page,number)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

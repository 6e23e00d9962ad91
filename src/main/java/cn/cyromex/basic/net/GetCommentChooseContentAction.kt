/*
 * Fetches the comment choice content with no arguments; invoking enqueues the request, and its
 * reply goes to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetCommentChooseContentAction(private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        ApiClient.instance.api().getCommentChooseContent()
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

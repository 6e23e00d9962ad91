/*
 * Fetches the driver info for a user id: invoking the object enqueues one request, and its reply
 * goes to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetDriverInfoAction(private val userId:String,private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        ApiClient.instance.api().getDriverInfo(userId)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

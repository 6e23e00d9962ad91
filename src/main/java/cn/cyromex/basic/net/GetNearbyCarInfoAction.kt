/*
 * Fetches nearby car info for a vid: invoking the object enqueues one request, and its reply goes
 * to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetNearbyCarInfoAction(private val vid:String,private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        ApiClient.instance.api().nearbyCarInfo(vid)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

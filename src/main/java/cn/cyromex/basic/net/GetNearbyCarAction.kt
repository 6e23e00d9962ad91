/*
 * Fetches nearby cars for a lat and lng pair given as strings; invoking enqueues one request, and
 * its reply goes to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetNearbyCarAction(private val lat:String,private val lng:String,private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        ApiClient.instance.api().nearbyCar(lat,lng)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

import d.d_2

/**
 * lat and lng are strings here and are not parsed or range-checked.
 */
internal class GetNearbyCarAction(private val lat:String,private val lng:String,private val cb:MsgCallBack): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        // The cast to d_2 fails at runtime if the callback type differs.
        ApiClient.instance.api().nearbyCar(lat,lng)
                .a(NetCreator.easyNetCallback(cb) as d_2)
    }
}

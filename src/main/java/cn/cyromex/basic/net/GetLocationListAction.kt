/*
 * Fetches a location list by one key: invoking the object enqueues one request, and its reply goes
 * to a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetLocationListAction(private val type:String,private val id:String,private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        // The query has exactly one entry, keyed by type: type "a" with id "7" sends {a=7}.
        ApiClient.instance.api().getLocationList(mapOf(type to id))
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

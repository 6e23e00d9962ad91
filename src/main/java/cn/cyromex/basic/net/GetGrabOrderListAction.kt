/*
 * Fetches one page of grab orders filtered by a map; invoking the object sends the request to the
 * callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal class GetGrabOrderListAction(private val map:Map<String,Any>,private val page: Int, private val pageSize:Int,private val cb:MsgCallBack<*>): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        // This call goes through ApiClient.instance directly, not through api(), and passes the
        // callback in.
        ApiClient.instance.getGrabOrderList(map,page,pageSize,NetCreator.easyNetCallback(cb))
    }
}

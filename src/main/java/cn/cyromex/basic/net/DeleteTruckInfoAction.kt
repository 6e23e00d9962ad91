package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

import d.d_2

/**
 * A function object so it can be handed to doThread; each invoke sends one delete request for id.
 */
internal class DeleteTruckInfoAction(private val id: String,private val cb:MsgCallBack): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        // The cast to d_2 throws ClassCastException if easyNetCallback returns another type.
        ApiClient.instance.api().deleteTruck(id)
                .a(NetCreator.easyNetCallback(cb) as d_2)
    }
}

package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

import d.d_2

/**
 * state is passed to driverList unchanged; its allowed values are not checked here.
 */
internal class GetDriverListAction(private val state:Int,private val cb:MsgCallBack): (() -> Unit){


    override fun invoke(){
        send()
    }

    private fun send(){
        // The cast to d_2 fails at runtime if the callback type differs.
        ApiClient.instance.api().driverList(state)
                .a(NetCreator.easyNetCallback(cb) as d_2)
    }
}

/*
 * Fetches the truck list filtered by the integer state when invoked, with the reply adapted to cb
 * by NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 车辆列表
 */
internal class GetTrucksListTask(private val state: Int,
                                 private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().trucksList(state).enqueue(NetCreator.easyNetCallback(cb))
    }
}

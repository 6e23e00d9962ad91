/*
 * Invoking sends the caller's field map together with key to addMyDriver; the map is passed
 * through untouched and the reply reaches cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * AddDriverListAction
 * 添加用车人
 */
internal class AddDriverListAction(
        private val map: Map<String, Any>,
        private val key: String,
        private val cb: MsgCallBack<*>

) : () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().addMyDriver(map, key).enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * Invoking asks connectDriver to link the driver with id and forwards the server's response to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * ConnectDriverAction
 * 关联司机
 */
internal class ConnectDriverAction(
        private val id: String,
        private val cb: MsgCallBack<*>
) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().connectDriver(id).enqueue(NetCreator.easyNetCallback(cb))
    }
}

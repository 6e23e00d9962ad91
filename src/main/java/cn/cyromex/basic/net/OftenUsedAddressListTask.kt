/*
 * Enqueues the frequently used address list request when invoked and routes the reply to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 常用地址
 */
internal class OftenUsedAddressListTask(private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().addressList().enqueue(NetCreator.easyNetCallback(cb))
    }
}

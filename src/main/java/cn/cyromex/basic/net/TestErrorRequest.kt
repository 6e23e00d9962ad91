/*
 * Calls the testError endpoint when invoked, with no arguments besides the callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun TestErrorRequest.invoke() {
        ApiClient.instance.api().testError().enqueue(NetCreator.easyNetCallback(cb))
}

internal class TestErrorRequest(val cb: MsgCallBack<*>)

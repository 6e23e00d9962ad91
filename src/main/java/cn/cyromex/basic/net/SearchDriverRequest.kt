/*
 * Wraps a driver search by phone number as an object whose invoke operator lets `request()` send
 * it.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun SearchDriverRequest.invoke() {
        ApiClient.instance.api().searchDriver(tel).enqueue(NetCreator.easyNetCallback(cb))
}

internal class SearchDriverRequest(val tel: String, val cb: MsgCallBack<*>)

/*
 * Sends driver updates: invoking passes key, id and the string map to updateDriver in that order,
 * with a callback from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun UpdateDriverInfoRequest.invoke() {
        ApiClient.instance.api().updateDriver(key, id, map).enqueue(NetCreator.easyNetCallback(cb))
}

internal class UpdateDriverInfoRequest(val key: String, val id: String, val map: Map<String, String>, val cb: MsgCallBack<*>)

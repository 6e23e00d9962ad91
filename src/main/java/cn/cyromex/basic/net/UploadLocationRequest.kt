/*
 * Sends a position to uploadLocation when invoked; longitude and latitude stay strings and go
 * longitude first.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun UploadLocationRequest.invoke() {
        ApiClient.instance.api().uploadLocation(longitude, latitude).enqueue(NetCreator.easyNetCallback(cb))
}

internal class UploadLocationRequest(val longitude: String, val latitude: String, val cb: MsgCallBack<*>)

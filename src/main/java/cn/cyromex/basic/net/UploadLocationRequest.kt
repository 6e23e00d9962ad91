package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * Longitude goes before latitude, and both stay Strings that are not parsed here.
 */
internal operator fun UploadLocationRequest.invoke() {
        b_2.a.b().uploadLocation(longitude, latitude).a(NetCreator.easyNetCallback(cb))
}

internal class UploadLocationRequest(val longitude: String, val latitude: String, val cb: MsgCallBack)

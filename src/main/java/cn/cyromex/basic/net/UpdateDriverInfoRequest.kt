package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * The call takes key, id and map in the same order as the constructor.
 */
internal operator fun UpdateDriverInfoRequest.invoke() {
        b_2.a.b().updateDriver(key, id, map).a(NetCreator.easyNetCallback(cb))
}

internal class UpdateDriverInfoRequest(val key: String, val id: String, val map: Map<String, String>, val cb: MsgCallBack)

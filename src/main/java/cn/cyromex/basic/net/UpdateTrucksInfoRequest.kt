package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * This sends checkTruckInfo, not an update call, and keeps the constructor's argument order.
 */
internal operator fun UpdateTrucksInfoRequest.invoke() {
        b_2.a.b().checkTruckInfo(map, truckImageKey, licenseImageKey, id).a(NetCreator.easyNetCallback(cb))
}

internal class UpdateTrucksInfoRequest(val map: Map<String, String>, val truckImageKey: String, val licenseImageKey: String, val id: String, val cb: MsgCallBack)

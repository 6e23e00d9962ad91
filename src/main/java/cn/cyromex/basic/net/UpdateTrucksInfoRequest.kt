/*
 * Invoking the object calls checkTruckInfo with map, both image keys and id in constructor order,
 * and a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun UpdateTrucksInfoRequest.invoke() {
        ApiClient.instance.api().checkTruckInfo(map, truckImageKey, licenseImageKey, id).enqueue(NetCreator.easyNetCallback(cb))
}

internal class UpdateTrucksInfoRequest(val map: Map<String, String>, val truckImageKey: String, val licenseImageKey: String, val id: String, val cb: MsgCallBack<*>)

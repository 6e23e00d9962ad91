/*
 * Invoking posts the driver field map plus two image keys, the license key before the truck key,
 * to addTrucksDriver, and cb gets the reply.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * AddTrucksDriverListAction
 * 添加车司机
 */
internal class AddTrucksDriverListAction(
        private val map: Map<String, Any>,
        private val addLicenseImageKey: String,
        private val addTruckImageKey: String,
        private val cb: MsgCallBack<*>
) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().addTrucksDriver(map, addLicenseImageKey, addTruckImageKey)
                .enqueue(NetCreator.easyNetCallback(cb))
    }
}

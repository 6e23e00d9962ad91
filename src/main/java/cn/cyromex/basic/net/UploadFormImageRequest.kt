/*
 * Sends an order id and an image key to uploadFormImage when the object is invoked, with a
 * callback from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun UploadFormImageRequest.invoke() {
        ApiClient.instance.api().uploadFormImage(orderId, imageKey).enqueue(NetCreator.easyNetCallback(cb))
}

internal class UploadFormImageRequest(val orderId: String, val imageKey: String, val cb: MsgCallBack<*>)

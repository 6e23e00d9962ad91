/*
 * Sends a video key and an image key to videoForm when invoked, with a callback built from cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

internal operator fun VideoFormRequest.invoke() {
        ApiClient.instance.api().videoForm(videoKey, imageKey).enqueue(NetCreator.easyNetCallback(cb))
}

internal class VideoFormRequest(val videoKey: String, val imageKey: String, val cb: MsgCallBack<*>)

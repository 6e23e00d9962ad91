package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * videoKey comes before imageKey, and both are Strings, so their order matters.
 */
internal operator fun VideoFormRequest.invoke() {
        b_2.a.b().videoForm(videoKey, imageKey).a(NetCreator.easyNetCallback(cb))
}

internal class VideoFormRequest(val videoKey: String, val imageKey: String, val cb: MsgCallBack)

package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.b.a.a.b_2

/**
 * orderId and imageKey are forwarded unchanged, in the order the constructor takes them.
 */
internal operator fun UploadFormImageRequest.invoke() {
        b_2.a.b().uploadFormImage(orderId, imageKey).a(NetCreator.easyNetCallback(cb))
}

internal class UploadFormImageRequest(val orderId: String, val imageKey: String, val cb: MsgCallBack)

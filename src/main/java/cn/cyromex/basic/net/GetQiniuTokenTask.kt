package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.common.base.net.ApiClient

/**
 * 获取七牛token
 */
internal class GetQiniuTokenTask(private val type: Int,
                                 private val cb: MsgCallBack) : () -> Unit {
    override fun invoke() {
        // type goes to getQiniuToken unchanged and is not checked here.
        ApiClient.service().getQiniuToken(type).enqueue(NetCreator.easyNetCallback(cb))
    }
}

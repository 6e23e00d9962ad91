package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.common.base.net.ApiClient

/**
 * 开通调车员
 */
internal class OpenTrucksDriverTask(private val cb: MsgCallBack) : () -> Unit {
    override fun invoke() {
        // Calls trucksDriver with no arguments; success or error reaches cb through
        // easyNetCallback.
        ApiClient.service().trucksDriver().enqueue(NetCreator.easyNetCallback(cb))
    }
}

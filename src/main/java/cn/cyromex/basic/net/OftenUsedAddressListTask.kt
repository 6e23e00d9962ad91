package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.common.base.net.ApiClient

/**
 * 常用地址
 */
internal class OftenUsedAddressListTask(private val cb: MsgCallBack) : () -> Unit {
    override fun invoke() {
        // The endpoint is addressList, and the request carries no arguments.
        ApiClient.service().addressList().enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * Enqueues the trucksDriver request, which takes no arguments, when invoked and hands the reply to
 * cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * 开通调车员
 */
internal class OpenTrucksDriverTask(private val cb: MsgCallBack<*>) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().trucksDriver().enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * Each call submits the invoice field map to applicationInvoice unchanged and delivers the
 * server's reply to cb through the shared callback helper.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * ApplicationInvoiceAction
 * 申请发票
 */
internal class ApplicationInvoiceAction(
        private val map: Map<String, Any>,
        private val cb: MsgCallBack<*>
) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().applicationInvoice(map).enqueue(NetCreator.easyNetCallback(cb))
    }
}

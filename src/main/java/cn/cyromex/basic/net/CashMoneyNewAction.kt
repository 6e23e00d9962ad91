/*
 * Works like CashMoneyAction but calls cashMoneyNew, which takes no pay type: only the amount,
 * account and note are sent, with cb receiving the reply.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * CashMoneyNewAction
 * 提现操作
 */
internal class CashMoneyNewAction(
        private val num: String,
        private val account: String,
        private val note: String,
        private val cb: MsgCallBack<*>
) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().cashMoneyNew(num, account, note).enqueue(NetCreator.easyNetCallback(cb))
    }
}

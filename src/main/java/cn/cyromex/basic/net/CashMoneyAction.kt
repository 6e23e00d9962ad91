/*
 * On each call, sends the withdrawal amount as text, the payType code, the account and the note to
 * cashMoney, and routes the response to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * CashMoneyAction
 * 提现操作
 */
internal class CashMoneyAction(
        private val num: String,
        private val payType: Int,
        private val account: String,
        private val note: String,
        private val cb: MsgCallBack<*>
) : () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().cashMoney(num, payType, account, note).enqueue(NetCreator.easyNetCallback(cb))
    }
}

/*
 * Invoking unbinds the bank card with id through unbindBankCard and hands the outcome to cb.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * UnbindBankCardAction
 * 解绑银行卡
 */
internal class UnbindBankCardAction(
        private val id: String,
        private val cb: MsgCallBack<*>
) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().unbindBankCard(id).enqueue(NetCreator.easyNetCallback(cb))
    }
}

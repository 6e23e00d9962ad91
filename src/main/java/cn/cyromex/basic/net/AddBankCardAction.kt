/*
 * Invoking this object asks the server to add the given card number and reports the outcome to cb
 * through NetCreator.easyNetCallback.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * AddBankCardAction
 * 添加银行卡
 */
internal class AddBankCardAction(
        private val cardNumber: String,
        private val cb: MsgCallBack<*>
) : () -> Unit {
    override fun invoke() {
        ApiClient.instance.api().addBankCard(cardNumber).enqueue(NetCreator.easyNetCallback(cb))
    }
}

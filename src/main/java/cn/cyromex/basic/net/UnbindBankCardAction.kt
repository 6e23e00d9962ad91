package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.net.client.ApiClient

/**
 * UnbindBankCardAction
 * 解绑银行卡
 */
internal class UnbindBankCardAction(
        private val id: String,
        private val cb: MsgCallBack
) : () -> Unit {
    override fun invoke() {
        // id is forwarded as given; running invoke twice repeats the unbind call.
        ApiClient.getApi().unbindBankCard(id).a(NetCreator.easyNetCallback(cb))
    }
}

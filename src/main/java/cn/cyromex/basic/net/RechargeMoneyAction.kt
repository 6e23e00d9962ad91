/*
 * Each call sends the amount as a string, the payType code and the note to rechargeMoney and
 * returns the server's answer to cb; no value is checked before sending.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.MsgCallBack

import com.app.network.client.ApiClient

/**
 * RechargeMoneyAction
 * 充值金额
 */
internal class RechargeMoneyAction(
        private val num: String, //充值数量
        private val payType: Int,
        private val note: String, //备注信息
        private val cb: MsgCallBack<*>
) : () -> Unit{
    override fun invoke() {
        ApiClient.instance.api().rechargeMoney(num, payType, note).enqueue(NetCreator.easyNetCallback(cb))
    }
}

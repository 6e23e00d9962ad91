/*
 * Function object that stores the message payload of the given order arguments in shared
 * MessageHelper state, replacing any earlier value.
 */
package cn.cyromex.basic.activity

import cn.cyromex.basic.data.MessageHelper
import cn.cyromex.basic.json.OrderArgsMsg

object SubmitGoodsSendMessage: (OrderArgsMsg) -> Unit {

    private fun sendMessage(orderArgs: OrderArgsMsg) {

        MessageHelper.orderArgs = orderArgs.msg
    }

    override fun invoke(orderArgs: OrderArgsMsg) {
        sendMessage(orderArgs)
    }
}

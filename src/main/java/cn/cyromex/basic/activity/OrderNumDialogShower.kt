/*
 * When invoked, opens an order number dialog on the stored activity, passing it the stored bean's
 * ord_num field.
 */
package cn.cyromex.basic.activity

import android.view.View
import cn.cyromex.basic.json.OrderDetailMsg
import cn.cyromex.basic.view.OrderNumDialog

/**
 * Shows the order number in a dialog.
 */
class OrderNumDialogShower (private val bean: OrderDetailMsg.MsgBean, private val activity: OrderDetailActivity) {
    suspend operator fun invoke(view: View?) {
        OrderNumDialog(activity, bean.ord_num).show()
    }
}

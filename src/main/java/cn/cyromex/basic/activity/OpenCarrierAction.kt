/*
 * Opens the user center for the order's carrier_id with the value 2; the view and scope are
 * unused.
 */
package cn.cyromex.basic.activity

import android.view.View
import cn.cyromex.basic.json.OrderDetailMsg
import kotlinx.coroutines.CoroutineScope

class OpenCarrierAction(val bean: OrderDetailMsg.MsgBean, val activity: OrderDetailActivity) {
    suspend fun CoroutineScope.create(view: View) {
        UserCenterActivity.newInstance(activity, bean.carrier_id, 2)
    }
}

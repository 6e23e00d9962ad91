/*
 * Shows the order's return-bill image in a ResourceFragment dialog over the order detail activity,
 * with its arguments set before show() so the fragment can read them.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import android.view.View
import cn.cyromex.basic.fragment.ResourceFragment
import cn.cyromex.basic.json.OrderDetailMsg
import cn.cyromex.basic.tool.Dool
import kotlinx.coroutines.CoroutineScope

class ShowReturnBillAction(val bean: OrderDetailMsg.MsgBean, val activity: OrderDetailActivity) {
    suspend fun CoroutineScope.create(view: View) {
        val fragment = ResourceFragment()
        val bundle = Bundle()
        bundle.putInt("type", ResourceFragment.type())
        // return_bill_img is appended unchanged, so it has to be a path relative to the image
        // address.
        bundle.putString("src", Dool.constant.imgHttpAddr + bean.return_bill_img)
        fragment.arguments = bundle
        fragment.show(activity.supportFragmentManager, "ShowResourceFragment")
    }
}

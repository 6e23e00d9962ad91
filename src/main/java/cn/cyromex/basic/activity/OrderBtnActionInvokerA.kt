package cn.cyromex.basic.activity

import android.view.View
import cn.cyromex.basic.tool.Constant

/**
 * Runs the click handler of an order button action.
 */
class OrderBtnActionInvokerA (private val action: Constant.OrderBtnAction) {
    /**
     * The view is never read, so a null view still runs the handler.
     */
    suspend operator fun invoke(view: View?) {
        action.onClick.invoke()
    }
}

/*
 * Calls ActivityHelper.show on the order detail activity with the value 1, ignoring the clicked
 * view.
 */
package cn.cyromex.basic.activity

import android.view.View
import com.common.util.ui.ActivityHelper
import kotlinx.coroutines.CoroutineScope

class ShowMapDialogAction(val activity: OrderDetailActivity) {
    suspend fun CoroutineScope.create(view: View) {
        ActivityHelper.show(activity, 1)
    }
}
